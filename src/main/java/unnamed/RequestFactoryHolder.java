package unnamed;

/** Holds the articles request module for code that reaches it statically, set in NumerologyApp.onCreate. */
public final class RequestFactoryHolder {
    public static ArticlesRequestModule primary;

    private RequestFactoryHolder() {
    }
}
