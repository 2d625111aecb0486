/*
 * Static helpers over View: one wraps the root window insets in WindowInsetsCompat, the other
 * forwards scroll indicator flags and mask.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsetsCompat getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();

        // No insets, as for a view not yet attached, yield null instead of a compat object.
        if (rootWindowInsets == null) {
            return null;
        } else {
            WindowInsetsCompat windowInsets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, view);
            return windowInsets;
        }
    }

    public static void setScrollIndicators(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
