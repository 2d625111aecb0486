package unnamed;

/**
 * The tarot (and a four-binding component's) module: the network holder, the database holder and the
 * data repository, in the order NumerologyApp passes them.
 */
public final class DispatcherBinding {
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatcherBinding(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
