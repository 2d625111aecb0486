/*
 * Holds a canFocus flag in a static field that is shared by every user of the class; reads fail
 * with an IllegalStateErrors error until setCanFocus has stored a value.
 */
package unnamed;

public final class CanFocusHolder implements ps2 {
    public static final CanFocusHolder INSTANCE = new CanFocusHolder();
    public static Boolean canFocus;

    @Override
    public final boolean getCanFocus() {
        Boolean bl = canFocus;
        if (bl != null) {
            return bl;
        }
        throw IllegalStateErrors.create("canFocus is read before it is written");
    }

    @Override
    public final void setCanFocus(boolean bl) {
        canFocus = bl;
    }
}
