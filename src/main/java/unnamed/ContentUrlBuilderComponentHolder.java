package unnamed;

/** Holds the content URL builder component, set in NumerologyApp.onCreate. */
public final class ContentUrlBuilderComponentHolder {
    public static ContentUrlBuilderComponent contentUrlBuilderComponent;

    private ContentUrlBuilderComponentHolder() {
    }
}
