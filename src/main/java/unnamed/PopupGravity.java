package unnamed;

/**
 * Which side of its anchor a popup menu opens on: Gravity.BOTTOM (80) below the anchor,
 * Gravity.TOP (48) above it.
 */
public final class PopupGravity {
    public final int gravity;

    public PopupGravity(int gravity) {
        this.gravity = gravity;
    }
}
