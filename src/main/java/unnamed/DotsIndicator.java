/*
 * Builds a horizontal row of circular dots inside a LinearLayout. setup stores size, spacing,
 * count and color, resets the layout to a centered, transparent, full-size row, and fills it with
 * one wrapped CircleView per dot. The setters only change the stored fields, so the row is rebuilt
 * only by another setup call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class DotsIndicator extends LinearLayout {
    public int DOTS_SIZE;
    public int DOTS_SPACE;
    public int DOTS_COUNT;
    public int COLOR;

    public void setup(Context context, int dotsSize, int dotsSpace, int dotsCount, int color) {
        this.DOTS_SIZE = dotsSize;
        this.DOTS_SPACE = dotsSpace;
        this.DOTS_COUNT = dotsCount;
        this.COLOR = color;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.TRANSPARENT);
        // Clearing earlier children first lets setup be called again without stacking a second set
        // of dots.
        removeAllViews();
        LinearLayout.LayoutParams indicatorLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int space = this.DOTS_SPACE;
        int count = this.DOTS_COUNT;
        // A count of zero or less leaves the row empty. The one params object is shared by every
        // wrapper, so all dots get the same margins; with space 4, neighbours sit 8 apart.
        for (int i = 0; i < count; i++) {
            CircleView dotView = new CircleView(getContext(), this.DOTS_SIZE, this.COLOR);
            LinearLayout linearLayout = new LinearLayout(getContext());
            indicatorLayoutParams.setMargins(space, space, space, space);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.addView(dotView);
            addView(linearLayout, indicatorLayoutParams);
        }
    }

    public final int getCOLOR() {
        return this.COLOR;
    }

    public final int getDOTS_COUNT() {
        return this.DOTS_COUNT;
    }

    public final int getDOTS_SIZE() {
        return this.DOTS_SIZE;
    }

    public final int getDOTS_SPACE() {
        return this.DOTS_SPACE;
    }

    public final void setCOLOR(int i) {
        this.COLOR = i;
    }

    public final void setDOTS_COUNT(int i) {
        this.DOTS_COUNT = i;
    }

    public final void setDOTS_SIZE(int i) {
        this.DOTS_SIZE = i;
    }

    public final void setDOTS_SPACE(int i) {
        this.DOTS_SPACE = i;
    }

    public DotsIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
