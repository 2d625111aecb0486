/*
 * Base exception that skips capturing a stack trace, and records at class load whether the
 * surefire.test.class.path property is set.
 */
package unnamed;

public abstract class StacklessException extends Exception {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final boolean inSurefireTest;

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Returning null without calling super leaves no stack trace recorded.
        return null;
    }

    static {
        boolean z;
        if (System.getProperty("surefire.test.class.path") != null) {
            z = true;
        } else {
            z = false;
        }
        inSurefireTest = z;
    }
}
