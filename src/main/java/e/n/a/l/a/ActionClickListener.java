/*
 * Handles a tap on a dream-book action in two phases. First it stores the query, sets pageState to
 * "loading", hides the lists and hills, and starts the pulse. Then a main-thread callback posted
 * PAUSE_MILLIS later stops the pulse and shows the action with the activity's interpretation.
 */
package e.n.a.l.a;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tellenex.numerology2.view.activity.SonnikActivity;

import e.n.a.d.ActionsAdapter;

/**
 * A tapped dream-book action: the screen shows the sleeping cloud and the pulse while "loading",
 * then, after PAUSE_MILLIS, the action with its interpretation ("result").
 */
public class ActionClickListener implements ActionsAdapter.OnActionClickListener {

    static final long PAUSE_MILLIS = 2000;

    private final SonnikActivity activity;

    public ActionClickListener(SonnikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionClick(String action) {
        activity.currentQuery = action;
        activity.pageState = "loading";
        // The options menu is rebuilt so that it matches the new pageState; the same call is made
        // again once the state becomes "result".
        activity.invalidateOptionsMenu();
        activity.themesRecycler.setVisibility(View.GONE);
        activity.actionsRecycler.setVisibility(View.GONE);
        activity.hideHills();
        activity.zzzCloud.setVisibility(View.VISIBLE);
        activity.pulsator.setVisibility(View.VISIBLE);
        activity.pulsator.start();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The delayed step does nothing if the activity is finishing or pageState is no longer
            // "loading" when it runs.
            if (activity.isFinishing() || !"loading".equals(activity.pageState)) {
                return;
            }
            // The pulse's animator set can be null, so it is cancelled only when it exists.
            if (activity.pulsator.animatorSet != null) {
                activity.pulsator.animatorSet.cancel();
            }
            activity.pulsator.setVisibility(View.GONE);
            activity.zzzCloud.setVisibility(View.GONE);
            activity.predictionTheme.setText(action);
            activity.predictionDescription.setText(activity.getInterpretation());
            activity.resultText.setVisibility(View.VISIBLE);
            activity.pageState = "result";
            activity.invalidateOptionsMenu();
        }, PAUSE_MILLIS);
    }
}
