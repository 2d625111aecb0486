/*
 * Tries to load java.lang.ClassValue by name in the static initializer and reduces the outcome to
 * a Boolean. Any Throwable is caught and becomes FALSE; DEFAULT_VALUE is 0 in every case.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final int DEFAULT_VALUE;

    // Probes whether java.lang.ClassValue is available at runtime
    static {
        DEFAULT_VALUE = 0;
        Object result;
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        if (!(result instanceof FailureResult)) {
            result = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        Boolean available = (Boolean) (result instanceof FailureResult ? fallback : result);
    }
}
