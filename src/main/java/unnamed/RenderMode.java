/*
 * Lists two rendering modes, each tagged with whether it is the compatible one.
 */
package unnamed;

public enum RenderMode {
    PERFORMANCE(false),
    COMPATIBLE(true);

    public final boolean compatible;

    private RenderMode(boolean compatible) {
        this.compatible = compatible;
    }
}
