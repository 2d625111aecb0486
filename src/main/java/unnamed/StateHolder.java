package unnamed;

/**
 * Holds a single StateFlow fixed at construction; the reference never changes.
 */
public final class StateHolder {
    public final kotlinx.coroutines.flow.StateFlow source;

    public StateHolder(kotlinx.coroutines.flow.StateFlow source) {
        this.source = source;
    }
}
