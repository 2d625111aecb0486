package unnamed;

/** Holds the network holder (the API service) for code that reaches it statically, set in NumerologyApp.onCreate. */
public final class RequestHolder {
    public static ServiceHolder2 requestService;

    private RequestHolder() {
    }
}
