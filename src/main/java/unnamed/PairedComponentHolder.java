package unnamed;

/** Holds two four-binding components NumerologyApp builds (open: see /work/tools/di-map.md). */
public final class PairedComponentHolder {
    public static DefaultProvider component;
    public static DefaultProvider detailsComponent;

    private PairedComponentHolder() {
    }
}
