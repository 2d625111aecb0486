/*
 * Abstract base that holds one s95 instance, fixed at construction, for subclasses.
 */
package unnamed;

public abstract class BaseWrapper {
    public final s95 wrapped;

    public BaseWrapper(s95 wrapped) {
        this.wrapped = wrapped;
    }
}
