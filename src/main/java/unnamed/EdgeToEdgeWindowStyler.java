/*
 * Makes a window draw edge to edge. It configures the window and clears both system bar colors and
 * contrast enforcement. It then sets the bar appearances through a helper chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.Objects;

public class EdgeToEdgeWindowStyler extends BaseEdgeToEdgeStyler {

    @Override
    public void applyEdgeToEdge(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean boolean1, boolean boolean2) {
        Objects.requireNonNull(statusBarStyle);
        Objects.requireNonNull(navigationBarStyle);
        Objects.requireNonNull(window);
        Objects.requireNonNull(view);

        DateFormats.configureWindow(window);
        // Color 0 is fully transparent, so content shows through both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);

        KeyMapper keyeventKeyMapper;
        // The highest level is checked first; on API 33, for example, the API 30 helper is used.
        if (Build.VERSION.SDK_INT >= 35) {
            keyeventKeyMapper = new KeyMapperApi35(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            keyeventKeyMapper = new KeyMapperApi30(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            keyeventKeyMapper = new KeyMapperApi26(window);
        } else {
            keyeventKeyMapper = new KeyMapperLegacy(window);
        }

        // Both flags are inverted: passing true for boolean1 sets the status bar appearance to
        // false.
        keyeventKeyMapper.setStatusBarAppearance(!boolean1);
        keyeventKeyMapper.setNavigationBarAppearance(!boolean2);
    }
}
