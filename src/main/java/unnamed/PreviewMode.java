/*
 * Two plain modes, SNAP and PREVIEW, with no data attached.
 */
package unnamed;

public enum PreviewMode {
    SNAP,
    PREVIEW
}
