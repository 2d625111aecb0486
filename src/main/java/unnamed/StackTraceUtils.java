/*
 * Static initializer that prepares names for coroutine stack-trace handling. It builds an
 * artificial frame tagged with the AppHelpers simple name, then resolves the class names of
 * BaseContinuationImpl and of this class, each with a fixed fallback.
 */
package unnamed;

public abstract class StackTraceUtils {
    public static final int initMarker;

    static {
        initMarker = 0;
        Throwable e = new Exception();
        String simpleName = AppHelpers.class.getSimpleName();
        // Index 0 is the frame that created the exception, inside this initializer, so the
        // artificial frame copies its file name and line number.
        StackTraceElement element = e.getStackTrace()[0];
        // artificial frame that marks a coroutine boundary
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object canonicalName;
        // A lookup that throws is caught and wrapped in lt6. When ot6.a returns non-null for the
        // result, the fixed fully qualified name is used instead; the same applies to the second
        // lookup below.
        try {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e1) {
            canonicalName = new lt6(e1);
        }
        String baseContinuationClassName = (String) (ot6.a(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object recoveryCanonicalName;
        try {
            recoveryCanonicalName = StackTraceUtils.class.getCanonicalName();
        } catch (Throwable e1) {
            recoveryCanonicalName = new lt6(e1);
        }
        String recoveryClassName = (String) (ot6.a(recoveryCanonicalName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryCanonicalName);
    }
}
