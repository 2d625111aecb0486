/*
 * Adds no behaviour of its own; the constructor just hands the source to WrapperBase.
 */
package unnamed;

public final class SuspendWrapper extends WrapperBase {
    public SuspendWrapper(WrappedSource source) {
        super(source);
    }
}
