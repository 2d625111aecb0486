package app.core.base.view.activity.palmistry;

import android.view.View;

import app.core.base.adapter.HandPreviewAdapter;

import com.tellenex.numerology2.view.activity.palmistry.PalmistryStartActivity;

/** The wizard's choice of the success line: keeps the option and shows its text. */
public class SuccessLineListener implements HandPreviewAdapter.OnHandItemClickListener {

    private final PalmistryStartActivity activity;

    public SuccessLineListener(PalmistryStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.successLine = position;
        LineChoice.show(activity, "success", position);
    }
}
