package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

/**
 * Density conversions on the device's display metrics, and short toasts.
 */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** Pixels of the given density-independent pixels. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dp(float dp) {
        return dpToPx(dp);
    }

    public static float toPx(float dp) {
        return dpToPx(dp);
    }

    public static float toPixels(float dp) {
        return dpToPx(dp);
    }

    /** Density-independent pixels of the given pixels, rounded to whole ones. */
    public static int roundPx(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static void showToast(Context context, int messageRes) {
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(int messageRes, Context context) {
        showToast(context, messageRes);
    }

    public static void toast(Context context, int messageRes) {
        showToast(context, messageRes);
    }
}
