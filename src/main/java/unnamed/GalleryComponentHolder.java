package unnamed;

/** Holds the gallery component, set in NumerologyApp.onCreate. */
public final class GalleryComponentHolder {
    public static GalleryComponent galleryComponent;

    private GalleryComponentHolder() {
    }
}
