/*
 * Binds the heated_fragment layout to typed references for its next button, dots indicator and
 * ViewPager2. inflate builds the view tree and hands the root to bind. bind confirms that seven
 * child views exist, in a fixed order, before building the binding, so a layout missing any of
 * them fails at bind time with the missing view named. Callers reach the button, indicator and
 * pager through the public fields and the whole tree through getRoot.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tellenex.core.view.custom.SpaceBackgroundView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class HeatedFragmentBinding implements ViewBinding {

    /**
     * Cast from the root passed to bind, so the layout's top element must be a ConstraintLayout or
     * bind throws ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final DotsIndicator indicator;
    public final ViewPager2 viewPager;

    public HeatedFragmentBinding(ConstraintLayout rootView, ImageView bottomGradient, TextView buttonNext, Guideline guideline, DotsIndicator indicator, TextView mainText, SpaceBackgroundView spaceBG, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static HeatedFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, as the one-argument overload passes.
     * Inflation never attaches directly; the root is added afterwards and then bound.
     */
    public static HeatedFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.heated_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order bottomGradient, buttonNext, guideline, indicator, main_text,
     * spaceBG, viewPager, and each one runs only if every earlier one found its view. For example,
     * if guideline is absent, the else branch sets id to R.id.guideline, the later lookups are
     * skipped, and the exception message names guideline.
     */
    public static HeatedFragmentBinding bind(View rootView) {
        int id = R.id.bottomGradient;
        ImageView bottomGradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bottomGradient != null) {
            int id2 = R.id.buttonNext;
            TextView buttonNext = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (buttonNext != null) {
                int id3 = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id3);
                if (guideline != null) {
                    int id4 = R.id.indicator;
                    DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id4);
                    if (indicator != null) {
                        int id5 = R.id.main_text;
                        TextView mainText = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (mainText != null) {
                            int id6 = R.id.spaceBG;
                            SpaceBackgroundView spaceBG = (SpaceBackgroundView) ViewBindings.findChildViewById(rootView, id6);
                            if (spaceBG != null) {
                                int id7 = R.id.viewPager;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id7);
                                if (viewPager != null) {
                                    return new HeatedFragmentBinding((ConstraintLayout) rootView, bottomGradient, buttonNext, guideline, indicator, mainText, spaceBG, viewPager);
                                }
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into
        // readable text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
