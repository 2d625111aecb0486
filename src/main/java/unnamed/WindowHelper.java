/*
 * WindowInsetsHelper bound to a Window, adding nothing to the base class.
 */
package unnamed;

import android.view.Window;

public final class WindowHelper extends WindowInsetsHelper {
    public WindowHelper(Window window) {
        super(window);
    }
}
