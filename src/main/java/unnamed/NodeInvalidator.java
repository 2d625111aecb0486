/*
 * Keeps invalidate and update node queues for an owner. It puts the invalidateNodes callback on
 * the config's pending actions at most once for as long as the scheduled flag stays true.
 */
package unnamed;

public final class NodeInvalidator {
    public final OwnerC owner;

    public final NodeSet invalidateQueue;

    public final NodeSet updateQueue;
    public boolean scheduled;
    public final RootOwner config;

    public NodeInvalidator(OwnerC owner, RootOwner config) {
        this.owner = owner;
        this.config = config;
        int defaultValue = SetDefaults.value;
        this.invalidateQueue = new NodeSet();
        this.updateQueue = new NodeSet();
    }

    /**
     * Adds the invalidateNodes callback to the owner's pending actions unless it is already
     * scheduled.
     */
    public final void scheduleInvalidateNodes() {
        // The scheduled flag stops repeat work, and the indexOf check also prevents a duplicate
        // when an equal action is already pending.
        if (!this.scheduled) {
            ReferenceLambda action = new ReferenceLambda(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 7);
            ActionVector pending = config.pendingActions;
            final boolean isContained = pending.indexOf(action) >= 0;
            if (!isContained) {
                pending.add(action);
            }
            // Set even when an equal action was already pending, so every later call returns at
            // once.
            this.scheduled = true;
        }
    }
}
