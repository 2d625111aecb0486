/*
 * Window insets implementation whose constructors pass the compat owner, plus either platform
 * WindowInsets or another wrapper, straight to the base class.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends InsetsImplBase {
    public WindowInsetsWrapper(
            WindowInsets2 windowInsetsCompat,
            WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    /** Copy constructor */
    public WindowInsetsWrapper(
            WindowInsets2 windowInsetsCompat,
            WindowInsetsWrapper otherImpl) {
        super(windowInsetsCompat, otherImpl);
    }
}
