package unnamed;

/** Holds a four-binding component NumerologyApp builds (its first binding is the data repository) and the request factory it makes. */
public final class DataRepositoryComponentHolder {
    public static DefaultProvider component;
    public static ArticlesRequestModule requestFactory;

    private DataRepositoryComponentHolder() {
    }
}
