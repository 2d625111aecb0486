package unnamed;

/** Holds two four-binding components NumerologyApp builds. */
public final class PairedComponentHolder {
    public static DefaultProvider component;
    public static DefaultProvider detailsComponent;

    private PairedComponentHolder() {
    }
}
