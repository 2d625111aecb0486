/*
 * Constraint-based toolbar that can reserve room for a display cutout and can host a pin button. A
 * child with the toolbar_notch_inset_space id is hidden as it is added when getNotchVisible is
 * false. onMeasure grows the measured height by notch_offset while needMoreSpaceForNotch is set.
 * addWidgetPinButton builds an image button and constrains it to the end edge, just below the
 * inset space. Subclasses supply setToolbarTitle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tellenex.numerology2.R;
import kotlin.jvm.functions.Function1;

public abstract class ToolbarNotchLayout extends ConstraintLayout {
    /**
     * Read only in onMeasure. The setter triggers no relayout, so a change shows on the next
     * measure pass.
     */
    public boolean needMoreSpaceForNotch;

    public ToolbarNotchLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns true only on API 28 and up when the lookup chain fails, that is, when there is no
     * activity, window, decor view, root insets or cutout. A present cutout gives false whatever
     * its top inset, and so do older APIs.
     */
    private final boolean getNotchVisible() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Activity activity = ViewClicks.findActivity(this);
            Window window;
            View decorView;
            WindowInsets rootWindowInsets;
            DisplayCutout displayCutout;
            Integer safeInsetTop;
            if (activity != null && (window = activity.getWindow()) != null
                    && (decorView = window.getDecorView()) != null
                    && (rootWindowInsets = decorView.getRootWindowInsets()) != null
                    && (displayCutout = rootWindowInsets.getDisplayCutout()) != null) {
                safeInsetTop = displayCutout.getSafeInsetTop();
            } else {
                safeInsetTop = null;
            }
            if (safeInsetTop == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        // The inset space is hidden before it is added, so it never takes space
        // when getNotchVisible() is false.
        if (view != null && view.getId() == R.id.toolbar_notch_inset_space && !getNotchVisible()) {
            view.setVisibility(View.GONE);
        }
        super.addView(view, index, layoutParams);
    }

    public final boolean getNeedMoreSpaceForNotch() {
        return this.needMoreSpaceForNotch;
    }

    /**
     * Returns the generated id so callers can find or constrain the button later.
     */
    public final int addWidgetPinButton(Function1 action) {
        int generateViewId = View.generateViewId();
        String string = getContext().getResources().getString(R.string.widget_pin);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.ic_widget_pin);
        imageView.setContentDescription(string);
        // Tooltips exist only from API 26; older versions get just the content description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            imageView.setTooltipText(string);
        }
        int h = (int) DimenUtils.dpToPx(12.0f);
        imageView.setPadding(h, h, h, h);
        imageView.setImageTintList(ColorStateList.valueOf(AppHelpers.getViewColor(imageView, R.color.color_white)));
        ViewClicks.setClickAction(imageView, new ActionInvoker(action, imageView, (byte) 9)::invoke);
        imageView.setId(generateViewId);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.back_button_size);
        ConstraintLayout.LayoutParams ec1 = new ConstraintLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
        int h2 = (int) DimenUtils.dpToPx(6.0f);
        ec1.bottomMargin = h2;
        ec1.topMargin = h2;
        addChildView(imageView, ec1);
        // Cloning the current constraints keeps existing children in place. The connects pin the
        // button's END (7) to the parent's END (PARENT_ID 0) and its TOP (3) to the inset space's
        // BOTTOM (4).
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.connect(generateViewId, 7, 0, 7);
        constraintSet.connect(generateViewId, 3, R.id.toolbar_notch_inset_space, 4);
        constraintSet.applyTo(this);
        return generateViewId;
    }

    /**
     * The two-argument ViewGroup.addView ends up in the three-argument addView above, but a
     * generated id does not match the inset space id.
     */
    public void addChildView(ImageView imageView, ConstraintLayout.LayoutParams ec1) {
        super.addView(imageView, ec1);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, with the flag set and notch_offset at 24 px, a measured height of 100 px
        // becomes 124 px; the width is unchanged.
        int dimensionPixelSize = getNeedMoreSpaceForNotch() ? getResources().getDimensionPixelSize(R.dimen.notch_offset) : 0;
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + dimensionPixelSize);
    }

    public final void setNeedMoreSpaceForNotch(boolean needMoreSpaceForNotch) {
        this.needMoreSpaceForNotch = needMoreSpaceForNotch;
    }

    public abstract void setToolbarTitle(String str);
}
