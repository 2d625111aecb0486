package unnamed;

/** Holds the network component, set in NumerologyApp.onCreate. */
public final class NetworkComponentHolder {
    public static NetworkComponent networkComponent;

    private NetworkComponentHolder() {
    }
}
