/*
 * Pairs a listener with a target notifier, unwrapping a NestedCallback target to its inner target
 * so that wrappers never nest.
 */
package unnamed;

public final class NestedCallback implements Notifier {
    public final ValueFunction listener;
    public final Notifier target;

    public NestedCallback(Notifier target, ValueFunction listener) {
        target.getClass();
        this.listener = listener;
        this.target = target instanceof NestedCallback ? ((NestedCallback) target).target : target;
    }
}
