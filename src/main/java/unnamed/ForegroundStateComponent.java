package unnamed;

import android.app.Application;

/** The DI component of the app's foreground state. */
public interface ForegroundStateComponent {
    /** The current activity and whether the app is in the foreground. */
    ForegroundState foregroundState();

    /** The callbacks NumerologyApp registers so that the state follows the activities. */
    Application.ActivityLifecycleCallbacks lifecycleCallbacks();
}
