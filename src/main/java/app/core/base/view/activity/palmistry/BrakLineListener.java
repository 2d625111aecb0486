package app.core.base.view.activity.palmistry;

import android.view.View;

import app.core.base.adapter.HandPreviewAdapter;

import com.tellenex.numerology2.view.activity.palmistry.PalmistryStartActivity;

/** The wizard's choice of the brak line: keeps the option and shows its text. */
public class BrakLineListener implements HandPreviewAdapter.OnHandItemClickListener {

    private final PalmistryStartActivity activity;

    public BrakLineListener(PalmistryStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.brakLine = position;
        LineChoice.show(activity, "brak", position);
    }
}
