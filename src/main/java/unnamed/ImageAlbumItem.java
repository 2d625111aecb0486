package unnamed;

/** One picture of an album: where to load it from and its size. */
public final class ImageAlbumItem {
    public final String url;
    public final ImageDimensions dimensions;

    public ImageAlbumItem(String url, ImageDimensions dimensions) {
        this.url = url;
        this.dimensions = dimensions;
    }
}
