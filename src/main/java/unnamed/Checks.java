package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers that the compiled code calls where a branch must not be reached or a state is
 * wrong, and two that report a caught failure without stopping. The Void results let a call
 * stand where a value is expected; the throwing ones never return.
 */
public abstract class Checks {
    /** A `when` reached no branch. */
    public static Void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static Void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static Void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static Void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** A wrong state: IllegalStateException with the message. */
    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs a caught failure and goes on. */
    public static void report(Throwable error) {
        Log.e("Checks", String.valueOf(error.getMessage()), error);
    }

    /** Logs an error message and goes on. */
    public static void reportError(String message) {
        Log.e("Checks", message);
    }
}
