package unnamed;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco image helpers.
 */
public final class DraweeViewUtils {
    private DraweeViewUtils() {
    }

    /** Shows the placeholder drawable until the image at url has loaded (or when url is null). */
    public static void setImageWithPlaceholder(SimpleDraweeView view, int placeholderRes, String url) {
        view.getHierarchy().setPlaceholderImage(placeholderRes);
        view.setImageURI(url);
    }

    /** Rounds the image's corners by radiusDp density-independent pixels. */
    public static void setRadius(SimpleDraweeView view, int radiusDp) {
        view.getHierarchy().setRoundingParams(
                RoundingParams.fromCornersRadius(radiusDp * view.getResources().getDisplayMetrics().density));
    }
}
