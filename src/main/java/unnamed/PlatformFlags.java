package unnamed;

import android.os.Build;
import android.webkit.WebView;

/**
 * What the device offers the planet and moon views: whether a system WebView is installed to draw
 * their pages. Without one they show their plain image views instead.
 */
public final class PlatformFlags {
    public static final boolean webViewAvailable = hasWebView();

    private PlatformFlags() {
    }

    private static boolean hasWebView() {
        try {
            // Before Android 8 the provider can't be asked for; the WebView is part of the system.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || WebView.getCurrentWebViewPackage() != null;
        } catch (Throwable e) {
            // A missing or broken provider package: the page could not be drawn.
            return false;
        }
    }
}
