package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;

/** Shows a decoded SVG image as a plain light shape of its declared size. */
public final class CustomDrawableFactory implements DrawableFactory {
    @Override
    public boolean supportsImageType(CloseableImage image) {
        return image instanceof CustomImageKind;
    }

    @Override
    public Drawable createDrawable(CloseableImage image) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFE0E0E0);
        drawable.setSize(image.getWidth(), image.getHeight());
        return drawable;
    }
}
