/*
 * Links an observer to a CacheEntry target and tracks a listener reference, a dispatch handler and
 * flag bits. dispatch forwards values to the target while the node is attached; release detaches
 * it.
 */
package unnamed;

public final class ObserverNode {
    public NodeHolder holder;
    public int index;
    public NodePolicy policy;
    public CacheEntry target;
    public TwoArgFunction dispatcher;
    public Reference2 listener;
    public int flags;

    public ObserverNode(CacheEntry target) {
        this.target = target;
    }

    /**
     * Active only while attached to a target and holding a listener whose isAlive returns true.
     */
    public final boolean isActive() {
        CacheEntry target = this.target;
        if (target != null) {
            Reference2 listener = this.listener;
            if (listener != null ? listener.isAlive() : false) {
                return true;
            }
        }
        return false;
    }

    public final DispatchResult dispatch(Object value) {
        DispatchResult accept;
        CacheEntry target = this.target;
        // A detached node, or a target that returns null, reports IGNORED, so callers never get
        // null.
        return (target == null || (accept = target.accept(this, value)) == null) ? DispatchResult.IGNORED : accept;
    }

    public final void release() {
        CacheEntry target = this.target;
        if (target != null) {
            // The target is marked before the links are cleared; listener, index and flags are
            // kept.
            target.nodeReleased = true;
        }
        this.target = null;
        this.holder = null;
        this.policy = null;
        this.dispatcher = null;
    }

    public final void setDeferred(boolean z) {
        int i;
        int i2 = this.flags;
        if (z) {
            i = i2 | 0x20;
        } else {
            // -33 is the complement of 0x20, so only that bit is cleared and all other flags stay.
            i = i2 & -33;
        }
        this.flags = i;
    }
}
