/*
 * Array adapter of strings that highlights the row whose text matches the owner's current text.
 * refreshColors derives a ripple list and a tint list from the owner's colorList and accentColor
 * and caches them. The constructor calls it once, so later changes to those owner fields reach
 * rows only after another refreshColors call. getView then builds the highlighted row's background
 * from the accent color and the cached lists.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class TintedArrayAdapter extends ArrayAdapter {
    public final TintSource owner;
    public ColorStateList rippleColors;
    public ColorStateList tintColors;

    public TintedArrayAdapter(TintSource tintSource, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.owner = tintSource;
        refreshColors();
    }

    public final void refreshColors() {
        ColorStateList colorList = this.owner.colorList;
        ColorStateList colorStateList = null;
        ColorStateList rippleList = null;
        if (colorList != null) {
            // The ripple shows the owner's pressed color when pressed and is transparent (0)
            // otherwise.
            int[] pressedState = {android.R.attr.state_pressed};
            rippleList = new ColorStateList(new int[][]{pressedState, new int[0]}, new int[]{colorList.getColorForState(pressedState, 0), 0});
        }
        this.rippleColors = rippleList;
        // ColorStateList takes the first spec that matches, so a row that is both selected and
        // hovered gets the selected color. The empty spec matches any state, so it must stay last
        // as the plain accent fallback. Both tinted states exclude pressed, so a pressed row shows
        // the plain accent under the ripple.
        if (this.owner.accentColor != 0 && this.owner.colorList != null) {
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int selectedColor = this.owner.colorList.getColorForState(selectedState, 0);
            int hoveredColor = this.owner.colorList.getColorForState(hoveredState, 0);
            colorStateList = new ColorStateList(new int[][]{selectedState, hoveredState, new int[0]}, new int[]{ColorBlend.composite(selectedColor, this.owner.accentColor), ColorBlend.composite(hoveredColor, this.owner.accentColor), this.owner.accentColor});
        }
        this.tintColors = colorStateList;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            Drawable drawable = null;
            // Every row that is not the match, or any row when accentColor is 0, gets a null
            // background, which also clears a highlight left on a recycled view.
            if (this.owner.getText().toString().contentEquals(textView.getText())) {
                if (this.owner.accentColor != 0) {
                    ColorDrawable colorDrawable2 = new ColorDrawable(this.owner.accentColor);
                    if (this.rippleColors != null) {
                        colorDrawable2.setTintList(this.tintColors);
                        RippleDrawable rippleDrawable = new RippleDrawable(this.rippleColors, colorDrawable2, null);
                        FocusRingDrawable m = FocusRingDrawable.e(getContext(), rippleDrawable, null);
                        if (m != null) {
                            m.o.x = this.owner.focusBounds;
                        }
                        drawable = rippleDrawable;
                    } else {
                        drawable = colorDrawable2;
                    }
                }
            }
            textView.setBackground(drawable);
        }
        return view2;
    }
}
