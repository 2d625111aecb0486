/*
 * Wraps caller-supplied child views in a landing block: children whose IDs are in contentIds stay
 * where they are, and any other child added to it is routed into the soc_contentStub container.
 * The constructor inflates the layout, then checks the background image, card, content stub and
 * title in that order. It builds a DayItemBinding, turns off child clipping on itself and on the
 * stub, and fills two text views from the SpecialOperationContainerView styled attributes.
 * setTitle later replaces the text that attribute index 1 set.
 */
package com.tellenex.core.view.custom.landingPageViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.numerology2.R;

import kotlin.collections.ArraysKt;
import unnamed.DayItemBinding;
import unnamed.ErrorReporter;
import unnamed.ViewClicks;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * This class represents a special block view on landing page.
 */
public final class SpecialOperationContainerView extends ConstraintLayout {
    public final DayItemBinding binding;
    /**
     * field with array of ids of elements that stay direct children of this view.
     */
    public final Integer[] contentIds = new Integer[]{
            R.id.soc_card,
            R.id.soc_title,
            R.id.soc_text,
            R.id.soc_contentVerticalGuide,
            R.id.soc_contentStub
    };

    public SpecialOperationContainerView(Context context) {
        this(context, null);
    }

    public SpecialOperationContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts at soc_card because that value is already right if the card lookup fails; every
        // other failing branch below overwrites it.
        int missingId = R.id.soc_card;
        View.inflate(context, R.layout.view_special_operation_container, this);
        if ((ImageView) ViewBindings.findChildViewById(this, R.id.soc_backgroundImage) != null) {
            if ((CardView) ViewBindings.findChildViewById(this, R.id.soc_card) != null) {
                if ((ConstraintLayout) ViewBindings.findChildViewById(this, R.id.soc_contentStub) != null) {
                    // The guideline and the text view are optional; only the title and the three
                    // views checked above must exist.
                    Guideline contentGuide = (Guideline) ViewBindings.findChildViewById(this, R.id.soc_contentVerticalGuide);
                    AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.soc_text);
                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.soc_title);
                    if (titleView != null) {
                        binding = new DayItemBinding(this, textView, titleView, (byte) 15);
                        // With clipping off here and on the stub, content placed in the stub can
                        // draw outside its bounds and padding.
                        setClipChildren(false);
                        ViewGroup clientContentRootView = getClientContentRootView();
                        if (clientContentRootView != null) {
                            float density = ViewClicks.density;
                            clientContentRootView.setClipChildren(false);
                            clientContentRootView.setClipToPadding(false);
                        }
                        // Indexes 0 and 1 below are positions within
                        // R.styleable.SpecialOperationContainerView, and getString returns null
                        // for an attribute that is not set.
                        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                                attrs,
                                R.styleable.SpecialOperationContainerView,
                                0, 0);

                        ((AppCompatTextView) binding.dayBg).setText(typedArray.getString(1));
                        // binding.day may be null, so the text at index 0 is applied only when
                        // that view exists.
                        if (binding.day != null) {
                            ((AppCompatTextView) binding.day).setText(typedArray.getString(0));
                        }
                        // The TypedArray must be recycled once it has been read; this happens only
                        // on the success path.
                        typedArray.recycle();
                        return;
                    }
                    missingId = R.id.soc_title;
                } else {
                    missingId = R.id.soc_contentStub;
                }
            }
        } else {
            missingId = R.id.soc_backgroundImage;
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    private ViewGroup getClientContentRootView() {
        return findViewById(R.id.soc_contentStub);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A null child gives a null ID, which contentIds does not hold, so such a child takes the
        // stub branch.
        Integer id = child != null ? child.getId() : null;
        // Example: the inflated soc_title child matches contentIds and stays a direct child. A
        // view that a caller nests inside this container in XML has a different ID, so it is added
        // to the stub with the same index and params.
        if (ArraysKt.contains(contentIds, id)) {
            super.addView(child, index, params);
        } else {
            ViewGroup clientContentRootView = getClientContentRootView();
            // If the stub cannot be found, the child is not added anywhere.
            if (clientContentRootView != null) {
                clientContentRootView.addView(child, index, params);
            }
        }
    }

    /**
     * Sets the text of binding.dayBg, the same view the constructor fills from styled attribute
     * index 1.
     */
    public final void setTitle(int title) {
        ((AppCompatTextView) binding.dayBg).setText(title);
    }
}
