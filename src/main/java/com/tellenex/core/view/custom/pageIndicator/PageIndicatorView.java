/*
 * Draws a row of page dots, or progress pills when the dot size is zero, and highlights the one
 * for the selected page. The constructor reads sizes, colors, count and animation mode from styled
 * attributes, then adds one child per dot through addDot. selectItem recolors every dot, either by
 * tinting at once or, in animated mode, by running color animations only on dots whose tracked
 * state in dotStates changes. setCount adds or removes trailing children to match a new count, and
 * in pill mode the progress methods fill the pills before, at and after currentItem.
 */
package com.tellenex.core.view.custom.pageIndicator;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tellenex.numerology2.R;

import java.util.Arrays;
import java.util.Objects;

import unnamed.AppHelpers;
import unnamed.Checks;
import unnamed.DotColorUpdateListener;
import unnamed.DotState;
import unnamed.ProgressPillView;

public final class PageIndicatorView extends LinearLayout {
    /**
     * Zero switches the view to pill mode, where children are ProgressPillView instances stretched
     * to fill and the progress methods act; any other value is the side length in pixels of square
     * image dots.
     */
    public final int dotSize;
    public final int dotSpacing;
    public final int emptyDotDrawable;
    public final int emptyColor;
    public final int selectedColor;
    public final int animationDuration;
    public int count;
    /**
     * Mode for selectItem: 0 tints dots at once, 1 animates color changes and tracks dotStates,
     * and other values leave the dots unchanged.
     */
    public final int animationType;
    /**
     * Per-dot fill state used only in animated mode; its length can exceed count after setCount
     * shrinks the row, and entries past count are reset to EMPTY before they are reused.
     */
    public DotState[] dotStates;
    /**
     * Index last passed to selectItem; the progress methods use it to choose which pill is partly
     * filled.
     */
    public int currentItem;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.PageIndicatorView, 0, 0);
        // Attributes are read by their index within the styleable.
        try {
            // Dimensions are cast to int, dropping any fraction of a pixel, so 7.8 becomes 7.
            dotSize = (int) typedArray.getDimension(2, getResources().getDimension(R.dimen.indicatorDotsDiameter));
            dotSpacing = (int) typedArray.getDimension(5, getResources().getDimension(R.dimen.indicatorDotsSpacing));
            emptyDotDrawable = typedArray.getResourceId(1, R.drawable.bg_indicator);
            emptyColor = typedArray.getColor(3, AppHelpers.getViewColor(this, R.color.color_indicator_empty));
            selectedColor = typedArray.getColor(4, AppHelpers.getViewColor(this, R.color.color_indicator_selected));
            // Color change animations last 200 ms unless the attribute overrides it.
            animationDuration = typedArray.getInt(0, 200);
            // Falls back to 4 dots. This value also sets the initial length of dotStates, which
            // setCount grows when more dots are added.
            count = typedArray.getInt(7, 4);
            animationType = typedArray.getInt(8, 0);
        } finally {
            typedArray.recycle();
        }


        ValueAnimator[] colorAnimators = new ValueAnimator[count];
        for (int i = 0; i < colorAnimators.length; i++) {
            ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), emptyColor, selectedColor);
            colorAnimators[i] = colorAnimator;
        }

        DotState[] animationDotStates = new DotState[count];
        for (int i = 0; i < animationDotStates.length; i++) {
            animationDotStates[i] = DotState.EMPTY;
        }

        // Every dot starts EMPTY, so the first selectItem in animated mode animates the chosen dot
        // in.
        dotStates = animationDotStates;
        // Left-to-right, so dot 0 is always leftmost, even in right-to-left
        // locales.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        for (int i = 0; i < count; i++) {
            addDot();
        }
    }

    /**
     * SRC_ATOP keeps the drawable's shape and alpha but paints it in the given color; an ImageView
     * is tinted through its image, any other view through its background, and a view with no
     * background is left as it is.
     */
    public static void applyTint(View target, int color) {
        if (target instanceof ImageView) {
            ((ImageView) target).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            Drawable background = target.getBackground();
            if (background != null)
                background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Image dots start with the empty drawable in the empty color; pill dots are never passed
     * here.
     */
    private void setEmptyDot(ImageView imageView) {
        imageView.setImageDrawable(getContext().getDrawable(emptyDotDrawable));
        applyTint(imageView, emptyColor);
    }

    public final void addDot() {
        View dot;
        if (dotSize == 0) {
            dot = new ProgressPillView(Objects.requireNonNull(getContext()));
        } else {
            ImageView dotImageView = new ImageView(getContext());
            setEmptyDot(dotImageView);
            dot = dotImageView;
        }
        // Pills fill the row and share its width through weight 1; image dots are fixed squares of
        // dotSize, and the same weight hands any spare width out among them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                dotSize == 0 ? LayoutParams.MATCH_PARENT : dotSize,
                dotSize == 0 ? LayoutParams.MATCH_PARENT : dotSize
        );
        // Each side gets dotSpacing, so neighbours sit twice that apart: with 4 px spacing the
        // gaps between dots are 8 px and the row edges get 4 px.
        params.setMargins(dotSpacing, 0, dotSpacing, 0);
        params.weight = 1;
        dot.setLayoutParams(params);
        addView(dot);
    }

    /**
     * The evaluator blends the two ARGB colors channel by channel over animationDuration, and each
     * frame goes to DotColorUpdateListener together with the target view and this animator.
     */
    public final void animateColor(View target, int fromColor, int toColor) {
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        colorAnimator.setDuration(animationDuration);
        colorAnimator.addUpdateListener(new DotColorUpdateListener(this, target, colorAnimator));
        colorAnimator.start();
    }

    /**
     * Every dot from 0 to count - 1 is visited; an index outside that range leaves all of them
     * unselected.
     */
    public final void selectItem(int index) {
        currentItem = index;
        for (int i = 0; i < count; i++) {
            if (i == index) {
                View dot = getChildAt(i);
                if (animationType == 0) {
                    applyTint(dot, selectedColor);
                } else if (animationType == 1) {
                    // Only an EMPTY to FILL change animates, so selecting the same index twice
                    // runs no second animation; going from index 1 to 2 fades dot 1 out and dot 2
                    // in while the rest stay still.
                    switch (dotStates[i]) {
                        case EMPTY:
                            animateColor(dot, emptyColor, selectedColor);
                            dotStates[i] = DotState.FILL;
                            break;
                        case FILL:
                            dotStates[i] = DotState.FILL;
                            break;
                        default:
                            Checks.unexpectedBranch();
                            return;
                    }
                }
            } else {
                View dot = getChildAt(i);
                if (animationType == 0) {
                    applyTint(dot, emptyColor);
                } else if (animationType == 1) {
                    switch (dotStates[i]) {
                        case EMPTY:
                            dotStates[i] = DotState.EMPTY;
                            break;
                        case FILL:
                            animateColor(dot, selectedColor, emptyColor);
                            dotStates[i] = DotState.EMPTY;
                            break;
                        default:
                            Checks.unexpectedBranch();
                            return;
                    }
                }
            }
        }
    }

    /**
     * Matches the children to the new count without touching the existing dots; currentItem is not
     * adjusted.
     */
    public final void setCount(int count) {
        if (count != this.count) {
            int oldCount = this.count;
            this.count = count;

            if (oldCount > count) {
                // Removes the trailing children; dotStates keeps its length, so a later growth
                // reuses those slots.
                removeViews(count, getChildCount() - count);
            } else {
                if (count > dotStates.length) {
                    // Going from 4 to 2 and then to 5, the array of length 4 is copied to length
                    // 5, slots 2 to 4 are set EMPTY and three dots are added.
                    dotStates = Arrays.copyOf(dotStates, count);
                }
                for (int i = oldCount; i < count; i++) {
                    dotStates[i] = DotState.EMPTY;
                }
                int diff = count - oldCount;
                for (int i = 0; i < diff; i++) {
                    addDot();
                }
            }
        }
    }

    /**
     * Reads the fill of the pill at currentItem; image-dot mode, or an index with no child
     * (getChildAt returns null), gives 0.
     */
    public final float getCurrentItemProgress() {
        if (dotSize == 0) {
            View view = getChildAt(currentItem);
            ProgressPillView progressPillView;
            if (view instanceof ProgressPillView) {
                progressPillView = (ProgressPillView) view;
            } else {
                progressPillView = null;
            }
            if (progressPillView != null) {
                return progressPillView.getProgress();
            }
        }
        return 0.0F;
    }

    /**
     * In pill mode, pills before currentItem become full, the current one takes the given progress
     * and all later ones are emptied; currentItem 2 of 4 with progress 0.3 yields 1, 1, 0.3, 0.
     */
    public final void setCurrentItemProgress(float progress) {
        if (dotSize == 0) {
            for (int i = 0; i < currentItem; i++) {
                View view = getChildAt(i);
                ProgressPillView progressPillView;
                if (view instanceof ProgressPillView) {
                    progressPillView = (ProgressPillView) view;
                } else {
                    progressPillView = null;
                }
                if (progressPillView != null) {
                    progressPillView.setProgress(1.0F);
                }
            }
            View view = getChildAt(currentItem);
            ProgressPillView progressPillView;
            if (view instanceof ProgressPillView) {
                progressPillView = (ProgressPillView) view;
            } else {
                progressPillView = null;
            }
            if (progressPillView != null) {
                progressPillView.setProgress(progress);
            }
            for (int i = currentItem + 1; i < getChildCount(); i++) {
                View view1 = getChildAt(i);
                ProgressPillView progressPillView1;
                if (view1 instanceof ProgressPillView) {
                    progressPillView1 = (ProgressPillView) view1;
                } else {
                    progressPillView1 = null;
                }
                if (progressPillView1 != null) {
                    progressPillView1.setProgress(0.0F);
                }
            }
        }
    }
}
