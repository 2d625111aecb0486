package unnamed;

/** Holds the article actions component (it makes the articles' transformer: createTransformer()), set in NumerologyApp.onCreate. */
public final class ArticleActionsComponentHolder {
    public static SharedHolder articleActionsComponent;

    private ArticleActionsComponentHolder() {
    }
}
