/*
 * Applies font variation settings to a typeface through a per-thread cached Paint and returns the
 * Paint's resulting typeface; a null typeface returns null and empty settings return the input
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public abstract class TypefaceHelper {
    public static final ThreadLocal<Paint> paintCache = new ThreadLocal<>();

    public static Typeface applyVariations(Typeface typeface, VariationSettings settings, Context context) {
        if (typeface == null) {
            return null;
        }
        if (settings.values.isEmpty()) {
            return typeface;
        }
        ThreadLocal<Paint> threadLocal = paintCache;
        Paint paint = threadLocal.get();
        if (paint == null) {
            paint = new Paint();
            threadLocal.set(paint);
        }
        // Clears settings left by this thread's previous call before the new typeface goes in.
        paint.setFontVariationSettings((String) null);
        paint.setTypeface(typeface);
        paint.setFontVariationSettings(VariationFormatter.format(settings, context));
        return paint.getTypeface();
    }
}
