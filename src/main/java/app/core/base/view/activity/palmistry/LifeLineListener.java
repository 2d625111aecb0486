package app.core.base.view.activity.palmistry;

import android.view.View;

import app.core.base.adapter.HandPreviewAdapter;

import com.tellenex.numerology2.view.activity.palmistry.PalmistryStartActivity;

/** The wizard's choice of the life line: keeps the option and shows its text. */
public class LifeLineListener implements HandPreviewAdapter.OnHandItemClickListener {

    private final PalmistryStartActivity activity;

    public LifeLineListener(PalmistryStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.lifeLine = position;
        LineChoice.show(activity, "life", position);
    }
}
