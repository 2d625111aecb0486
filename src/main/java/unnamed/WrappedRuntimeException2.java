/*
 * An unchecked exception that only carries another throwable as its cause.
 */
package unnamed;

public final class WrappedRuntimeException2 extends RuntimeException {
    public WrappedRuntimeException2(Throwable cause) {
        super(cause);
    }
}
