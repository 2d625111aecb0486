/*
 * Immutable width and height pair compared by value, so equal sizes are interchangeable in hashed
 * collections.
 */
package unnamed;

public final class ImageConfig {
    public final int width;
    public final int height;

    public ImageConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageConfig)) {
            return false;
        }
        ImageConfig o = (ImageConfig) other;
        if (this.width != o.width) {
            return false;
        }
        return this.height == o.height;
    }

    @Override
    public final int hashCode() {
        // Width times 31 plus height. For example, width 2 and height 3 gives 62 + 3 = 65.
        // Different sizes can collide: width 1, height 0 and width 0, height 31 both give 31.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "ImageConfig(width=" + this.width + ", height=" + this.height + ")";
    }
}
