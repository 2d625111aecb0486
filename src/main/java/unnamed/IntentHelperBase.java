package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/** Bitmap helpers of the landing and dialog pictures: a drawable copy, and corners rounded off in place. */
public final class IntentHelperBase {
    private IntentHelperBase() {
    }

    /** A copy that can be drawn on (ARGB_8888); the source is left as it is. */
    public static Bitmap copyMutable(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public static Bitmap toMutableBitmap(Bitmap bitmap) {
        return copyMutable(bitmap);
    }

    /** Makes everything outside a rectangle with corners of this radius (px) transparent. */
    public static void roundCorners(float radius, Context context, Bitmap bitmap) {
        Path outside = new Path();
        outside.addRoundRect(new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight()), radius, radius, Path.Direction.CW);
        outside.setFillType(Path.FillType.INVERSE_WINDING);
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        new Canvas(bitmap).drawPath(outside, clear);
    }
}
