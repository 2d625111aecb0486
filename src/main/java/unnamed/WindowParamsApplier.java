/*
 * Overrides the cutout step so the window's layout attributes get cutout mode 3 through
 * CutoutModeSetter.
 */
package unnamed;

import android.view.Window;

public final class WindowParamsApplier extends EdgeToEdgeWindowStyler {
    @Override
    public void adjustCutoutMode(Window window) {
        CutoutModeSetter.setMode(window.getAttributes(), 3);
    }
}
