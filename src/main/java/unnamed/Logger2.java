package unnamed;

import android.util.Log;

/** Logs a problem and lets the caller go on: bindings missing a view, out-of-range values. */
public final class Logger2 {

    private static final String TAG = "Logger2";

    private Logger2() {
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
