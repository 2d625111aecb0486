package e.app.core.view.onboard;

import com.tellenex.numerology2.view.activity.OnBoardActivity;

/**
 * The onboarding's "preparing" page: the bar fills by one percent every 20 ms, and when full the
 * next page (the offer) opens.
 */
public class ProgressRunnable implements Runnable {

    private final OnBoardActivity activity;

    public ProgressRunnable(OnBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.progress = Math.min(100f, activity.progress + 1f);
        activity.progressBar.setProgress(activity.progress);
        if (activity.progress < 100f) {
            activity.handler.postDelayed(this, 20L);
        } else {
            activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
        }
    }
}
