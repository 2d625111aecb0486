package unnamed;

/** Holds a two-binding component NumerologyApp builds. */
public final class ImageLoaderSetup {
    public static ComponentContainer component;

    private ImageLoaderSetup() {
    }
}
