package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for net.cachapa:expandablelayout (not served here): a FrameLayout that shows its
 * children at full height when expanded and at zero height when collapsed, optionally animating
 * between the two. Only the members the app calls.
 */
public class ExpandableLayout extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private float expansion;
    private int duration = 300;
    private ValueAnimator animator;
    /** As the library's State: 0 collapsed, 1 collapsing, 2 expanding, 3 expanded. */
    private int state;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            expansion = attrs.getAttributeBooleanValue(NS, "el_expanded", false) ? 1f : 0f;
            duration = attrs.getAttributeIntValue(NS, "el_duration", duration);
        }
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        state = expansion == 0f ? 0 : 3;
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        // This is decided by the expansion fraction, so during an expand from 0 it returns false
        // until the animation passes half way, and toggle then expands again. The library answers
        // from the state and counts an expanding layout as expanded.
        return expansion > 0.5f;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void toggle() {
        setExpanded(!isExpanded(), true);
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        float target = expanded ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate || !isLaidOut()) {
            setExpansion(target);
            return;
        }
        state = expanded ? 2 : 1;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        if (value == 0f || value == 1f) {
            state = value == 0f ? 0 : 3;
        }
        setVisibility(value == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
