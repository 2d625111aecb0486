/*
 * Draws a filled, anti-aliased circle of one color whose size comes from its radius rather than
 * from the layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class CircleView extends View {
    public final Paint paint;
    public int radius;
    public final float center;

    public CircleView(Context context, int radius, int color) {
        super(context);
        this.radius = 20;
        this.paint = new Paint();
        this.radius = radius;

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);

        // The centre sits at (radius, radius), so the circle touches the edges of the 2r by 2r box
        // that onMeasure reports.
        this.center = (float) radius;
    }

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(center, center, (float) radius, paint);
    }

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are overridden; a radius of 20 measures 40 by 40 pixels.
        setMeasuredDimension(radius * 2, radius * 2);
    }
}
