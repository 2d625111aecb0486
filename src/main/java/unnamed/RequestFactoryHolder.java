package unnamed;

/** Holds the API's request factory for code that reaches it statically, set in NumerologyApp.onCreate. */
public final class RequestFactoryHolder {
    public static RequestFactory primary;

    private RequestFactoryHolder() {
    }
}
