package unnamed;

/** Holds a two-binding component NumerologyApp builds (open: see /work/tools/di-map.md). */
public final class ImageLoaderSetup {
    public static ComponentContainer component;

    private ImageLoaderSetup() {
    }
}
