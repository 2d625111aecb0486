/*
 * Immutable value that describes an image file by its File, size, width and height, with equality
 * and hashing over all four fields.
 */
package unnamed;

import java.io.File;

public final class ImageFileInfo {
    public final File file;
    public final int height;
    public final int size;
    public final int width;

    public ImageFileInfo(File file, int size, int width, int height) {
        this.file = file;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof ImageFileInfo)) {
                ImageFileInfo otherInfo = (ImageFileInfo) other;
                // Two instances are equal only when all four fields match; File.equals compares
                // the abstract pathnames.
                if ((!this.file.equals(otherInfo.file) || this.size != otherInfo.size || this.width != otherInfo.width
                        || this.height != otherInfo.height)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((file*31 + size)*31 + width)*31 + height. For file hash 1, size 2,
        // width 3 and height 4, the steps give 33, 1023, 1026, 31806 and then 31810.
        return Integer.hashCode(this.height) + (this.width + (this.size + this.file.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileInfo(file=");
        sb.append(this.file);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(')');
        return sb.toString();
    }
}
