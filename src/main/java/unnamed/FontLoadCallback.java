/*
 * Receives a loaded typeface in D and applies it to a TextView held through a weak reference. The
 * typeface is stored in helper.l and applied with helper.j as the style only while helper.m is
 * set. A view that has already been collected is skipped.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontLoadCallback extends e59 {
    public final hl helper;
    public final int fontWeight;
    public final int style;
    public final WeakReference textViewRef;

    public FontLoadCallback(hl helper, int fontWeight, int style, WeakReference textViewRef) {
        this.helper = helper;
        this.fontWeight = fontWeight;
        this.style = style;
        this.textViewRef = textViewRef;
    }

    @Override
    public final void D(Typeface typeface) {
        // On API 28 and up, a fontWeight of -1 keeps the typeface as loaded. Any other weight goes
        // through gl.a, with italic taken from bit 2 of style, so style 3 gives true and style 1
        // gives false.
        if (Build.VERSION.SDK_INT >= 28) {
            int weight = this.fontWeight;
            if (weight != -1) {
                typeface = gl.a(typeface, weight, (this.style & 2) != 0);
            }
        }
        hl helper = this.helper;
        if (helper.m) {
            helper.l = typeface;
            TextView textView = (TextView) this.textViewRef.get();
            if (textView != null) {
                boolean attachedToWindow = textView.isAttachedToWindow();
                int textStyle = helper.j;
                // An attached view gets the change posted through dl onto its message queue; a
                // detached view has the typeface set at once.
                if (attachedToWindow) {
                    textView.post(new dl(textView, typeface, textStyle));
                } else {
                    textView.setTypeface(typeface, textStyle);
                }
            }
        }
    }
}
