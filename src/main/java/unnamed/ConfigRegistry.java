package unnamed;

/**
 * The network module's three sources for code that reaches them statically (the request host,
 * its config and its callbacks, as the API clients take them), set in NumerologyApp.onCreate.
 */
public final class ConfigRegistry {
    public static ConfigSource configSource;
    public static ReaderSource readerSource;
    public static StoreSource storeSource;

    private ConfigRegistry() {
    }
}
