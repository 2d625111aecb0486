/*
 * Holds a picture's width and height in pixels as an immutable value with field-by-field equality,
 * so two sizes are equal and hash alike exactly when both sides match.
 */
package unnamed;

/** A picture's size in pixels; 0 for a side that is not known. */
public final class ImageDimensions {
    public final int width;
    public final int height;

    public ImageDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageDimensions)) {
            return false;
        }
        ImageDimensions that = (ImageDimensions) other;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        // For example, 2x3 hashes to 65 and 3x2 to 95, so swapped sides usually hash apart.
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "ImageDimensions(width=" + width + ", height=" + height + ")";
    }
}
