package unnamed;

/**
 * Posted by {@link Debouncer#schedule}: when the delay passes without a newer schedule under the
 * same key, the key's pending action runs once and the key is forgotten.
 */
public final class DebounceRunnable implements Runnable {
    public final Debouncer owner;
    public final String key;
    public final byte kind;

    public DebounceRunnable(Debouncer owner, String key, byte kind) {
        this.owner = owner;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 26 is the only one the code builds.
        owner.pendingRunnables.remove(key);
        ActionFunction action = (ActionFunction) owner.pendingValues.remove(key);
        if (action != null) {
            action.invoke();
        }
    }
}
