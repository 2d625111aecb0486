package unnamed;

/** Holds the article component, set in NumerologyApp.onCreate. */
public final class ArticleComponentHolder {
    public static ArticleComponent articleComponent;

    private ArticleComponentHolder() {
    }
}
