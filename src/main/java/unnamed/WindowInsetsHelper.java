package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    /**
     * Returns null when the view has no root insets, as before it is attached.
     */
    public static WindowInsets2 getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();

        if (rootWindowInsets == null) {
            return null;
        } else {
            WindowInsets2 windowInsets = WindowInsets2.toWindowInsetsCompat(rootWindowInsets, null);
            WindowInsetsImpl impl = windowInsets.impl;
            // The wrapper is given the insets and root view, which it stores.
            impl.setRootWindowInsets(windowInsets);
            impl.setRootView(view.getRootView());
            return windowInsets;
        }
    }

    public static void setScrollIndicators(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
