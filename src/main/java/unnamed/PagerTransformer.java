/*
 * ViewPager2 page transformer. Every page is shifted horizontally by -offset times position. Mode
 * 0 also scales and fades each page by its distance from the centre.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

public final class PagerTransformer implements PageTransformer {
    public final byte mode;
    public final float offset;

    public PagerTransformer(float f, byte mode) {
        this.mode = mode;
        this.offset = f;
    }

    @Override
    public final void transformPage(View view, float position) {
        byte mode = this.mode;
        float offset = this.offset;
        switch (mode) {
            case 0:
                view.setTranslationX(-offset * position);
                // At position 0, abs is 1, giving scale 1 and alpha 1. At position ±1, abs is 0,
                // giving scale 0.75 and alpha 0.25.
                float abs = 1.0f - Math.abs(position);
                view.setScaleY((0.25f * abs) + 0.75f);
                view.setScaleX((abs * 0.25f) + 0.75f);
                view.setAlpha((abs * 0.75f) + 0.25f);
                return;
            default:
                view.setTranslationX(-offset * position);
                return;
        }
    }
}
