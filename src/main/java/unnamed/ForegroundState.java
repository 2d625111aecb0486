package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Follows the app's activities: the one created last is the current activity (the main activity,
 * the screens' router and view-model store owner), and the app is in the foreground while one of
 * them is started. Registered by NumerologyApp.onCreate.
 */
public final class ForegroundState implements Application.ActivityLifecycleCallbacks {
    /** The current activity, or null while none exists. */
    public volatile Activity currentActivity;

    /** Activity starts and stops seen since the app started. */
    public int startedCount;
    public int stoppedCount;

    /** True while at least one activity of the app is started. */
    public boolean isForeground() {
        return startedCount > stoppedCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
        if (activity instanceof FragmentActivity) {
            AppStateHolder.instance = (FragmentActivity) activity;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        if (activity instanceof FragmentActivity) {
            AppStateHolder.instance = (FragmentActivity) activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stoppedCount++;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
        if (AppStateHolder.instance == activity) {
            AppStateHolder.instance = null;
        }
    }
}
