package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tellenex.core.view.custom.SpaceBackgroundView;

import res.LayoutIds;
import res.ResourceIds;

import v2.a_2;

/**
 * Binding for heated_fragment. bind requires all seven child views to be present before a binding
 * can exist.
 */
public final class HeatedFragmentBinding implements a_2 {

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
    public View a() {
        return this.rootView;
    }

    /**
     * This shorthand never attaches, so the caller adds the root itself.
     */
    public static HeatedFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeatedFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added below only when
        // asked, so bind always gets the inflated root. A true flag needs a non-null parent.
        View root = inflater.inflate(LayoutIds.heated_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in a fixed order, and id tracks the last one tried. For example, if
     * bottomGradient and buttonNext are found but guideline is not, id is set to id3 and the
     * message names the guideline resource.
     */
    public static HeatedFragmentBinding bind(View rootView) {
        int id = ResourceIds.bottomGradient;
        ImageView bottomGradient = (ImageView) o_2.g(rootView, id);
        if (bottomGradient != null) {
            int id2 = ResourceIds.buttonNext;
            TextView buttonNext = (TextView) o_2.g(rootView, id2);
            if (buttonNext != null) {
                int id3 = ResourceIds.guideline;
                Guideline guideline = (Guideline) o_2.g(rootView, id3);
                if (guideline != null) {
                    int id4 = ResourceIds.indicator;
                    DotsIndicator indicator = (DotsIndicator) o_2.g(rootView, id4);
                    if (indicator != null) {
                        int id5 = ResourceIds.main_text;
                        TextView mainText = (TextView) o_2.g(rootView, id5);
                        if (mainText != null) {
                            int id6 = ResourceIds.spaceBG;
                            SpaceBackgroundView spaceBG = (SpaceBackgroundView) o_2.g(rootView, id6);
                            if (spaceBG != null) {
                                int id7 = ResourceIds.viewPager;
                                ViewPager2 viewPager = (ViewPager2) o_2.g(rootView, id7);
                                if (viewPager != null) {
                                    // The cast requires the layout root to be a ConstraintLayout.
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
