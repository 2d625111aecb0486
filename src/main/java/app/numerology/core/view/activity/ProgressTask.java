package app.numerology.core.view.activity;

import com.tellenex.numerology2.view.activity.NewOnBoardActivity;

/**
 * The onboarding's "preparing" page: the bar fills by one percent every 20 ms, and when full the
 * next page (the offer) opens.
 */
public class ProgressTask implements Runnable {

    private final NewOnBoardActivity activity;

    public ProgressTask(NewOnBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.progress = Math.min(100f, activity.progress + 1f);
        activity.progressBar.setProgress((int) activity.progress);
        if (activity.progress < 100f) {
            activity.handler.postDelayed(this, 20L);
        } else {
            activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
        }
    }
}
