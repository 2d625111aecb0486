/*
 * Builds a master-details container that inflates its own frame, binds it and fails fast if any
 * piece is missing. The frame holds a toolbar, a close cross, a ConstraintLayout fragment stub and
 * a progress bar. addView routes children the same way as NumerologyFragmentContainer: an unpinned
 * toolbar and fixed content are appended after all children and replace earlier ones,
 * container-owned ids and the space background stay in this layout, and everything else goes into
 * the stub. With no scroll view, setImmersive toggles the stub itself against the progress bar.
 * onContentReady writes the title whenever a toolbar is attached.
 */
package com.tellenex.core.view.custom.containers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import java.util.Objects;

import unnamed.ActionFunction;
import kotlin.collections.ArraysKt;
import com.tellenex.core.databinding.ViewNumiaMasterDetailsContainerBinding;
import unnamed.Callback;
import unnamed.ClickAction;
import unnamed.DispatchCallable;
import unnamed.ErrorReporter;
import unnamed.ToolbarNotchLayout;
import unnamed.InsetsConstraintLayout;
import unnamed.ItemClickListener;
import unnamed.ResourceIds;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

final public class NumerologyMasterDetailsContainer extends InsetsConstraintLayout {
    public static final int INITIAL_VALUE = 0;
    public static final int ZERO = 0;

    // Views that belong to the container itself rather than to the client content
    public final Integer[] requiredViewIds = new Integer[] {
            R.id.toolbar_notch_inset_space,
            R.id.nfc_toolbar,
            R.id.nfc_closeCross,
            R.id.nfc_fragment_stub,
            R.id.nfc_progressBar,
    };

    /**
     * Assigned only once the close cross, stub, progress bar and toolbar are all found, and read
     * by setImmersive and the pinned-toolbar branch of addView.
     */
    public final ViewNumiaMasterDetailsContainerBinding viewHolder;

    @NonNull
    public String title = "";

    public boolean hasSpaceBackground;
    public Drawable spaceImage;
    public boolean rotateAnimationEnabled = true;

    public SpaceBackgroundView spaceBackgroundView;

    /**
     * Makes a later toolbar remove the one already attached before it is added.
     */
    public boolean toolbarAdded;

    /**
     * When true, an incoming toolbar is not attached, and ViewClicks.setPaddingTop is called with
     * the stub and 0 instead.
     */
    public boolean toolbarPinned;

    public NumerologyMasterDetailsContainer(Context context) {
        this(context, null);
    }

    /**
     * Checks the close cross, stub, progress bar and toolbar in that order, reports the first
     * missing one by resource name and aborts with the NullPointerException from throw null.
     * Attributes are read from the NumerologyFragmentContainer styleable and passed to a Callback
     * bound to this view.
     */
    public NumerologyMasterDetailsContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        int missingId = R.id.nfc_toolbar;
        LayoutInflater.from(context)
                .inflate(R.layout.view_numia_master_details_container, this);

        ImageView closeCross = (ImageView) ViewBindings.findChildViewById(this, R.id.nfc_closeCross);
        if (closeCross != null) {
            ConstraintLayout fragmentStub = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.nfc_fragment_stub);
            if (fragmentStub != null) {
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(this, R.id.nfc_progressBar);
                if (progressBar != null) {
                    if ((NumerologyToolbarExtended) ViewBindings.findChildViewById(this, R.id.nfc_toolbar) != null) {
                        viewHolder = new ViewNumiaMasterDetailsContainerBinding(this, closeCross, fragmentStub, progressBar);
                        Callback callback = new Callback(this, (byte) 19);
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
            missingId = R.id.nfc_closeCross;
        }
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    // InsetsConstraintLayout

    @Nullable
    @Override
    public ViewGroup getClientContentRootView() {
        // Where addView puts every child it does not keep for the container; a null result means
        // those children are dropped.
        return (ViewGroup) findViewById(R.id.nfc_fragment_stub);
    }

    @Nullable
    @Override
    public ToolbarNotchLayout getToolbar() {
        return (ToolbarNotchLayout) findViewById(R.id.nfc_toolbar);
    }

    @Override
    public final void onContentReady() {
        // No flag guards this step, so the title field overwrites the toolbar title on every call
        // while a toolbar is attached.
        if (getToolbar() != null) {
            getToolbar().setToolbarTitle(title);
        }

        if (hasSpaceBackground) {
            spaceBackgroundView = new SpaceBackgroundView(Objects.requireNonNull(getContext()), null);
            final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            if (spaceImage != null) spaceBackgroundView.setSpaceImage(spaceImage);
            spaceBackgroundView.setWithRotateAnimation(rotateAnimationEnabled);
            // Assigned to the field before being added, so addView recognizes it and keeps it
            // here; index 0 draws it behind existing children.
            addView(spaceBackgroundView, 0, layoutParams);
        }
    }

    @Override
    public final void onHostEvent(String title, ActionFunction handler) {
        // The cast runs before the toolbar check, so a handler that is not also a DispatchCallable
        // throws ClassCastException even when no toolbar is attached.
        final ItemClickListener navigationListener =
                new ItemClickListener((DispatchCallable) handler, (byte) 10);

        final ToolbarNotchLayout toolbar = this.getToolbar();
        if (toolbar != null) {
            toolbar.setToolbarTitle(title);
            ViewClicks.setOnBackClick(toolbar, navigationListener);
        }
    }

    // View

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Ignores the caller's index, removes any toolbar added earlier and appends the new one
        // after all children.
        if (child != null && child.getId() == R.id.nfc_toolbar) {
            if (toolbarAdded) {
                View toolbar = this.findViewById(R.id.nfc_toolbar);
                if (toolbar != null) removeView(toolbar);
            }

            final int toolbarIndex = getChildCount();
            if (toolbarPinned) {
                ViewClicks.setPaddingTop(this.viewHolder.nfcFragmentStub, 0);
            } else {

                super.addView(child, toolbarIndex, params);
            }

            // Set even when a pinned toolbar was left out.
            toolbarAdded = true;
            return;
        }

        // Container-owned views and the space background keep the caller's index; a null child
        // also lands here while spaceBackgroundView is null.
        if (ArraysKt.contains(requiredViewIds, child != null ? Integer.valueOf(child.getId()) : null) || Intrinsics.areEqual(child, spaceBackgroundView)) {
            super.addView(child, index, params);
            return;
        }

        // An existing fixed-content view is removed first, so only one stays, appended after all
        // children.
        if (child != null && child.getId() == R.id.nfc_fixed_content) {
            final View fixedContent = findViewById(R.id.nfc_fixed_content);
            if (fixedContent != null) removeView(fixedContent);

            int fixedContentIndex = getChildCount();

            super.addView(child, fixedContentIndex, params);
            return;
        }

        // Everything else goes into the stub at the caller's index.
        final ViewGroup clientContentRegion = getClientContentRootView();
        if (clientContentRegion != null) {
            clientContentRegion.addView(child, index, params);
        }
    }

    @Override
    public final void setImmersive(boolean immersive) {
        // true shows only the progress bar and false shows only the stub, so content and spinner
        // are never visible together.
        if (!immersive) {
            viewHolder.nfcProgressBar.setVisibility(View.GONE);
            viewHolder.nfcFragmentStub.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nfcProgressBar.setVisibility(View.VISIBLE);
            viewHolder.nfcFragmentStub.setVisibility(View.GONE);
        }
    }

    public final void setCloseAction(@NonNull ActionFunction handler) {
        // Throws NullPointerException on a null handler or a missing close cross, before any
        // listener is set.
        Objects.requireNonNull(handler);
        final View closeButton = findViewById(R.id.nfc_closeCross);
        Objects.requireNonNull(closeButton);

        ViewClicks.setOnClick(closeButton, new ClickAction(handler, (byte) 24));
    }

    public final void setToolbarTitle(@NonNull String title) {
        // Each getToolbar call is a fresh lookup by id; when no toolbar is attached, the title is
        // dropped.
        if (getToolbar() != null) {
            getToolbar().setToolbarTitle(title);
        }
    }
}
