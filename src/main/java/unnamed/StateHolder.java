package unnamed;

/**
 * Holds a single StateSource fixed at construction; the reference never changes.
 */
public final class StateHolder {
    public final StateSource source;

    public StateHolder(StateSource source) {
        this.source = source;
    }
}
