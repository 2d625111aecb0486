/*
 * Hosts dialog content. The constructor inflates a layout with a close cross, a scroll view and a
 * fragment stub; addView then routes client views into the stub, while the layout's own views and
 * the space background stay direct children. onContentReady always adds a SpaceBackgroundView
 * behind everything, optionally showing spaceDrawable as a rounded image. applyInsets offsets the
 * close cross by the first inset, setCloseAction wires a callback to the cross, and this container
 * has no toolbar.
 */
package com.tellenex.core.view.custom.containers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.numerology2.R;

import java.util.Objects;

import unnamed.ActionFunction;
import kotlin.collections.ArraysKt;
import unnamed.Callback;
import unnamed.ClickAction;
import com.tellenex.core.databinding.ViewNumiaDialogContainerBinding;
import unnamed.DimenUtils;
import unnamed.ErrorReporter;
import unnamed.InsetsConstraintLayout;
import unnamed.IntentHelperBase;
import androidx.core.graphics.drawable.DrawableKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ToolbarNotchLayout;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class NumerologyDialogContainer extends InsetsConstraintLayout {
    public static final int INITIAL_VALUE = 0;
    public static final int defaultValue = 0;

    /**
     * IDs of the layout's own views. The array is set before inflate because the addView calls
     * made during inflation read it.
     */
    public final Integer[] ignoredViewIds;

    public final ViewNumiaDialogContainerBinding binding;
    /**
     * When this is non-null at onContentReady, it is drawn into a rounded bitmap and shown by the
     * background view. Changes made after that call are not picked up.
     */
    public Drawable spaceDrawable;
    public SpaceBackgroundView spaceBackgroundView;

    public NumerologyDialogContainer(Context context) {
        this(context, null);
    }

    public NumerologyDialogContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.ignoredViewIds = new Integer[]{Integer.valueOf(R.id.ndc_closeCross), Integer.valueOf(R.id.ndc_contentScroll), Integer.valueOf(R.id.ndc_fragment_stub)};
        LayoutInflater.from(context).inflate(R.layout.view_numia_dialog_container, this);
        // i holds the close-cross ID and is replaced by i2 or i3 only when the scroll or stub
        // lookup fails, so the error always names the first missing view.
        int i = R.id.ndc_closeCross;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.ndc_closeCross);
        if (imageView != null) {
            int i2 = R.id.ndc_contentScroll;
            OverscrollNestedScrollView overscrollNestedScrollView = (OverscrollNestedScrollView) ViewBindings.findChildViewById(this, R.id.ndc_contentScroll);
            if (overscrollNestedScrollView != null) {
                int i3 = R.id.ndc_fragment_stub;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.ndc_fragment_stub);
                if (constraintLayout != null) {
                    // The close cross must exist but is not kept in the binding, and
                    // getCloseCrossView looks it up by ID instead.
                    this.binding = new ViewNumiaDialogContainerBinding(this, overscrollNestedScrollView, constraintLayout);
                    ViewClicks.withStyledAttributes(this, attributeSet, R.styleable.NumerologyDialogContainer, 0, new Callback(this, (byte) 17));
                    return;
                }
                i = i3;
            } else {
                i = i2;
            }
        }
        // Reached only on a failed lookup. throw null ends the constructor because the final
        // binding is unassigned here.
        ErrorReporter.throwNullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    /**
     * IDs in ignoredViewIds and the space background go to super, and everything else goes into
     * the fragment stub at the same index. Nothing is added if the stub is not found.
     */
    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        if (ArraysKt.contains(this.ignoredViewIds, view != null ? Integer.valueOf(view.getId()) : null) ||
            Intrinsics.areEqual(view, this.spaceBackgroundView)) {
            super.addView(view, i, layoutParams);
            return;
        }
        ViewGroup contentRootView = getClientContentRootView();
        if (contentRootView != null) {
            contentRootView.addView(view, i, layoutParams);
        }
    }

    private final ImageView getCloseCrossView() {
        return (ImageView) findViewById(R.id.ndc_closeCross);
    }

    @Override
    public ViewGroup getClientContentRootView() {
        return (ViewGroup) findViewById(R.id.ndc_fragment_stub);
    }

    public final OverscrollNestedScrollView getScrollView() {
        return this.binding.contentScroll;
    }

    /**
     * This container has no toolbar, so callers of getToolbar here always receive null.
     */
    @Override
    public ToolbarNotchLayout getToolbar() {
        return null;
    }

    /**
     * The base class adjusts first, and then the close cross margin gets the first inset plus 22
     * dp; for example, an inset of 60 px at density 2 gives 104 px.
     */
    @Override
    public final void applyInsets(int i, int i2) {
        super.applyInsets(i, i2);
        ImageView closeCrossView = getCloseCrossView();
        if (closeCrossView != null) {
            ViewClicks.updateMargins(closeCrossView, Integer.valueOf(i + ((int) DimenUtils.dpToPx(22.0f))), null, 13);
        }
    }

    /**
     * A new background is built on each call, scaled to 1.5 with no rotation.
     */
    @Override
    public final void onContentReady() {
        SpaceBackgroundView spaceBackgroundView = new SpaceBackgroundView(Objects.requireNonNull(getContext()), null);
        ConstraintLayout.LayoutParams containerLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        spaceBackgroundView.setWithRotateAnimation(false);
        spaceBackgroundView.setScaleX(1.5f);
        spaceBackgroundView.setScaleY(1.5f);
        // With a custom drawable the scale returns to 1.0, and the drawable is rendered at its
        // intrinsic size into a mutable bitmap. That bitmap's corners are rounded with a 26 dp
        // radius before it becomes the background image.
        Drawable drawable = this.spaceDrawable;
        if (drawable != null) {
            spaceBackgroundView.setWithRotateAnimation(false);
            spaceBackgroundView.setScaleX(1.0f);
            spaceBackgroundView.setScaleY(1.0f);
            Bitmap bitmap = IntentHelperBase.toMutableBitmap(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null));
            Context context = getContext();
            IntentHelperBase.roundCorners(DimenUtils.dpToPx(26.0f), context, bitmap);
            spaceBackgroundView.setSpaceImage(bitmap);
        }
        // Assigned before addView so the override keeps the background as a direct child, and
        // index 0 places it under the other children.
        this.spaceBackgroundView = spaceBackgroundView;
        addView(spaceBackgroundView, 0, containerLayoutParams);
    }

    /**
     * Does nothing when the close cross is not found; otherwise the callback runs through a
     * ClickAction when the cross is tapped.
     */
    public final void setCloseAction(ActionFunction callback) {
        ImageView closeCrossView = getCloseCrossView();
        if (closeCrossView != null) {
            ViewClicks.setOnClickAction(closeCrossView, new ClickAction(callback, (byte) 22));
        }
    }
}
