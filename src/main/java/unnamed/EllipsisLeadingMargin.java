/*
 * Draws no margin of its own. It shifts the canvas horizontally when the paragraph's last line is
 * ellipsized, using offsets measured by EllipsisMetrics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMargin implements LeadingMarginSpan {

    @Override
    public final int getLeadingMargin(boolean first) {
        // A zero margin means the span takes no horizontal space in the layout.
        return 0;
    }

    // Moves the canvas by the measured shift when the last line is ellipsized
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null && paint != null) {
            int lineForOffset = layout.getLineForOffset(start);
            // Only the layout's final line is considered; earlier lines are left untouched.
            if (lineForOffset == layout.getLineCount() - 1) {
                ThreadLocal local = LayoutThreadLocals.local;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float leadingMarginX = EllipsisMetrics.lineStartShift(layout, lineForOffset, paint);
                    // The shift adds the line-start offset to the ellipsis offset, for example 4 +
                    // (-10) = -6 pixels.
                    float f = leadingMarginX + EllipsisMetrics.ellipsisShift(layout, lineForOffset, paint);
                    // A zero sum skips the translate call.
                    if (f != 0.0f) {
                        canvas.translate(f, 0.0f);
                    }
                }
            }
        }
    }
}
