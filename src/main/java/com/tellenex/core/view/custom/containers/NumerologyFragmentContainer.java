/*
 * Builds a screen container that inflates a fixed frame into itself, binds the frame's views and
 * fails fast if any of them is missing. The frame holds a toolbar, a close cross, a scrolling
 * content area, a fragment stub and a progress bar. Its addView override sorts every child: an
 * unpinned toolbar and the fixed-content view are appended after all current children and replace
 * any earlier one, container-owned ids and the space background go straight into this layout, and
 * everything else is redirected into the fragment stub. Public fields such as title,
 * hasSpaceBackground and spaceImage take effect only if set before onContentReady applies them.
 * setImmersive swaps the progress bar and the scroll content.
 */
package com.tellenex.core.view.custom.containers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import java.util.Objects;

import unnamed.ActionFunction;
import com.tellenex.core.databinding.ViewNumiaFragmentContainerBinding;
import kotlin.collections.ArraysKt;
import unnamed.CommentClickListener;
import unnamed.ClickAction;
import unnamed.Callback;
import unnamed.ErrorReporter;
import unnamed.InsetsConstraintLayout;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ToolbarNotchLayout;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

final public class NumerologyFragmentContainer extends InsetsConstraintLayout {
    public static final int ZERO = 0;

    // Views that belong to the container itself rather than to the client content
    public final Integer[] requiredViewIds = new Integer[] {
            R.id.toolbar_notch_inset_space,
            R.id.nfc_toolbar,
            R.id.nfc_closeCross,
            R.id.nfc_contentScroll,
            R.id.nfc_fragment_stub,
            R.id.nfc_progressBar,
    };

    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned in the constructor only after every required view is found, and read by
     * getScrollView, setImmersive and the pinned-toolbar branch of addView, so it is non-null once
     * construction returns.
     */
    public final ViewNumiaFragmentContainerBinding viewHolder;

    /**
     * Written into the toolbar by onContentReady, but only while updateToolbar is true.
     */
    @NonNull
    public String title = "";

    /**
     * Read only in onContentReady: when true, a SpaceBackgroundView is created and placed behind
     * all other children, using spaceImage if non-null and rotateAnimationEnabled for its
     * animation flag.
     */
    public boolean hasSpaceBackground;
    public Drawable spaceImage;
    public boolean rotateAnimationEnabled = true;

    /**
     * Holds the background created in onContentReady; addView compares each child against it so
     * the background is kept in this layout instead of being moved into the fragment stub.
     */
    public SpaceBackgroundView spaceBackgroundView;

    /**
     * Set once a toolbar has passed through addView, so a later toolbar removes the attached one
     * instead of stacking on top of it.
     */
    public boolean toolbarAdded;

    /**
     * When true, addView does not attach an incoming toolbar and instead calls
     * ViewClicks.setPaddingTop with the fragment stub and 0.
     */
    public boolean toolbarPinned;

    /** Whether onContentReady writes the container's title into its toolbar (screens that set their own title turn it off). */
    public boolean updateToolbar = true;

    public final void setUpdateToolbar(boolean updateToolbar) {
        this.updateToolbar = updateToolbar;
    }

    public NumerologyFragmentContainer(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Checks the required children in a fixed order (close cross, scroll, stub, progress bar,
     * toolbar) and stops at the first one missing. Example: with the scroll view absent, missingId
     * becomes nfc_contentScroll and the stub and progress bar are never looked up.
     */
    public NumerologyFragmentContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // This default survives only when every other view is found and the toolbar lookup alone
        // fails.
        int missingId = R.id.nfc_toolbar;
        // Inflating with this view as parent attaches the inflated views through the overridden
        // addView below, so their ids decide where they land.
        LayoutInflater.from(context)
                .inflate(R.layout.view_numia_fragment_container, this);

        ImageView closeCross = (ImageView) ViewBindings.findChildViewById(this, R.id.nfc_closeCross);
        if (closeCross != null) {
            OverscrollNestedScrollView contentScroll =
                    (OverscrollNestedScrollView) ViewBindings.findChildViewById(this, R.id.nfc_contentScroll);
            if (contentScroll != null) {
                LinearLayout fragmentStub = (LinearLayout) ViewBindings.findChildViewById(this, R.id.nfc_fragment_stub);
                if (fragmentStub != null) {
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(this, R.id.nfc_progressBar);
                    if (progressBar != null) {
                        if ((NumerologyToolbarExtended) ViewBindings.findChildViewById(this, R.id.nfc_toolbar) != null) {
                            viewHolder = new ViewNumiaFragmentContainerBinding(this, closeCross, contentScroll, fragmentStub, progressBar);
                            // Attributes from the NumerologyFragmentContainer styleable are read
                            // after viewHolder is assigned and passed to a Callback bound to this
                            // container.
                            Callback callback = new Callback(this, (byte) 18);
                            ViewClicks.readAttributes(this, attrs, R.styleable.NumerologyFragmentContainer, 0, callback);
                            return;
                        }
                    } else {
                        missingId = R.id.nfc_progressBar;
                    }
                } else {
                    missingId = R.id.nfc_fragment_stub;
                }
            } else {
                missingId = R.id.nfc_contentScroll;
            }
        } else {
            missingId = R.id.nfc_closeCross;
        }
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // Throwing null raises a NullPointerException, so no instance is returned without its
        // binding.
        throw null;
    }

    // InsetsConstraintLayout

    @NonNull
    public final OverscrollNestedScrollView getScrollView() {
        return viewHolder.contentScroll;
    }

    @Nullable
    @Override
    public ViewGroup getClientContentRootView() {
        // Holds every child that addView does not keep for the container; if no view with the stub
        // id is attached, the result is null and such children are dropped.
        return (ViewGroup) findViewById(R.id.nfc_fragment_stub);
    }

    public final void setToolbarTitle(@NonNull String title) {
        if (getToolbar() != null) {
            getToolbar().setToolbarTitle(title);
        }
    }

    public final void setToolbarTitleRes(
            @StringRes int titleRes,
            @NonNull ActionFunction onBtnClick

    ) {
        // Resolves the string and delegates to onHostEvent, so it also installs onBtnClick as the
        // toolbar's back action.
        onHostEvent(getContext().getResources().getString(titleRes), onBtnClick);
    }

    @Nullable
    @Override
    public ToolbarNotchLayout getToolbar() {
        // Looked up by id on each call, so the result is the toolbar currently attached, or null
        // when none is, for example after a pinned toolbar replaced it.
        return (ToolbarNotchLayout) findViewById(R.id.nfc_toolbar);
    }

    @Override
    public final void onContentReady() {
        // When updateToolbar is false this step is skipped, so a title set elsewhere is kept.
        if (updateToolbar && getToolbar() != null) {
            getToolbar().setToolbarTitle(title);
        }

        if (hasSpaceBackground) {
            // Assigned to the field before the addView call below, so addView recognizes it and
            // keeps it here; index 0 draws it behind every existing child.
            spaceBackgroundView = new SpaceBackgroundView(Objects.requireNonNull(getContext()), null);
            final LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            if (spaceImage != null) spaceBackgroundView.setSpaceImage(spaceImage);
            spaceBackgroundView.setWithRotateAnimation(rotateAnimationEnabled);
            addView(spaceBackgroundView, 0, layoutParams);
        }
    }

    @Override
    public final void onHostEvent(@NonNull String title, @NonNull ActionFunction handler) {
        // Title and back action are installed together; with no toolbar attached, neither is
        // applied and the listener is discarded.
        final CommentClickListener navigationListener = new CommentClickListener(handler, (byte) 12);

        final ToolbarNotchLayout toolbar = this.getToolbar();
        if (toolbar != null) {
            toolbar.setToolbarTitle(title);
            ViewClicks.setOnBackClick(toolbar, navigationListener);
        }
    }

    // View

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The caller's index is ignored here: the earlier toolbar is removed and the new one goes
        // after all current children.
        if (child != null && child.getId() == R.id.nfc_toolbar) {
            if (toolbarAdded) {
                View toolbar = this.findViewById(R.id.nfc_toolbar);
                if (toolbar != null) removeView(toolbar);
            }

            final int toolbarIndex = getChildCount();
            if (toolbarPinned) {
                ViewClicks.setPaddingTop(this.viewHolder.fragmentStub, 0);
            } else {

                super.addView(child, toolbarIndex, params);
            }
            
            // Set in the pinned case too, even though the child was not attached.
            toolbarAdded = true;
            return;
        }

        // Container-owned views keep the caller's index. A null child matches no id, but it equals
        // spaceBackgroundView while that is still null, so it also reaches super.addView.
        if (ArraysKt.contains(requiredViewIds, child != null ? Integer.valueOf(child.getId()) : null) || Intrinsics.areEqual(child, spaceBackgroundView)) {
            super.addView(child, index, params);
            return;
        }

        // Only one fixed-content view is kept: an existing one is removed and the new one is
        // appended after all children, whatever index was passed.
        if (child != null && child.getId() == R.id.nfc_fixed_content) {
            final View fixedContent = findViewById(R.id.nfc_fixed_content);
            if (fixedContent != null) removeView(fixedContent);

            int fixedContentIndex = getChildCount();

            super.addView(child, fixedContentIndex, params);
            return;
        }

        // All remaining views, client layouts included, go into the stub at the caller's index.
        final ViewGroup clientContentRegion = getClientContentRootView();
        if (clientContentRegion != null) {
            clientContentRegion.addView(child, index, params);
        }
    }

    @Override
    public final void setImmersive(boolean immersive) {
        // false hides the progress bar and shows the scroll content, and true does the reverse, so
        // exactly one of the two is visible after each call.
        if (!immersive) {
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.contentScroll.setVisibility(View.VISIBLE);
        } else {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.contentScroll.setVisibility(View.GONE);
        }
    }

    public final void setCloseAction(@NonNull ActionFunction handler) {
        // Throws NullPointerException on a null handler, or when no close cross is attached;
        // otherwise the handler is wrapped in a ClickAction and set as the click listener.
        Objects.requireNonNull(handler);

        final View closeButton = findViewById(R.id.nfc_closeCross);
        Objects.requireNonNull(closeButton);

        ViewClicks.setOnClick(closeButton, new ClickAction(handler, (byte) 23));
    }

}
