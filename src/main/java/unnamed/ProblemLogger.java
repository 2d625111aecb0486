package unnamed;

import android.util.Log;

/** Logs a problem and lets the caller go on: bindings missing a view, out-of-range values. */
public final class ProblemLogger {

    private static final String TAG = "ProblemLogger";

    private ProblemLogger() {
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
