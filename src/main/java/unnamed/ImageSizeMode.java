/*
 * Chooses whether an image is handled at full size or as a preview.
 */
package unnamed;

public enum ImageSizeMode {
    FULL_SIZE,
    PREVIEW
}
