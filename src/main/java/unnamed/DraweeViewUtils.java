package unnamed;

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
}
