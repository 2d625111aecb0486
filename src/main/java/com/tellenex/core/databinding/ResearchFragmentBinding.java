/*
 * Gives typed access to the views of the research_fragment layout: a toolbar, a result pager and a
 * tab view inside a NumerologyFragmentContainer root. inflate creates and optionally attaches the
 * tree, then calls bind. bind casts the root first, then checks seven child ids in order. It
 * returns a binding with the three stored children, or logs the first missing id and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.tabs.TabsView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import unnamed.ProblemLogger;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ResearchFragmentBinding implements ViewBinding {

    /**
     * rootView and container are always the same object, because the constructor call in bind
     * passes container twice.
     */
    public final NumerologyFragmentContainer rootView;

    public final NumerologyFragmentContainer container;

    public final NumerologyToolbarExtended toolbar;

    public final ViewPager2 resultPager;

    public final TabsView tabLayout;

    public ResearchFragmentBinding(NumerologyFragmentContainer rootView, NumerologyFragmentContainer container,
                                   NumerologyToolbarExtended toolbar, ViewPager2 resultPager, TabsView tabLayout) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.resultPager = resultPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ResearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root while still using parent
        // for layout params.
        View root = inflater.inflate(R.layout.research_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    private static ResearchFragmentBinding bind(View rootView) {
        // The cast happens before the missingId block. A root of another type throws
        // ClassCastException instead of reaching the log at the end.
        NumerologyFragmentContainer container = (NumerologyFragmentContainer) rootView;

        int id;
        // Any missing view leaves the block with its id for the error report below.
        missingId: {
            // The order of lookups decides which id is reported when several are missing.
            id = R.id.nfc_toolbar;
            NumerologyToolbarExtended toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // researchHint, researchLogo, researchTitle and verticalGuide must exist, but they are
            // dropped after the check.
            id = R.id.researchHint;
            AppCompatTextView researchHint = ViewBindings.findChildViewById(rootView, id);
            if (researchHint == null) {
                break missingId;
            }

            id = R.id.researchLogo;
            ImageView researchLogo = ViewBindings.findChildViewById(rootView, id);
            if (researchLogo == null) {
                break missingId;
            }

            id = R.id.researchTitle;
            AppCompatTextView researchTitle = ViewBindings.findChildViewById(rootView, id);
            if (researchTitle == null) {
                break missingId;
            }

            id = R.id.resultPager;
            ViewPager2 resultPager = ViewBindings.findChildViewById(rootView, id);
            if (resultPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabsView tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // A Guideline is a View, so it is found by id like the other children.
            id = R.id.verticalGuide;
            Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuide == null) {
                break missingId;
            }

            // container fills both the rootView and container parameters.
            return new ResearchFragmentBinding(container, container, toolbar, resultPager,
                    tabLayout);
        }
        // For example, if the layout lacks tabLayout, id is R.id.tabLayout at the break, and the
        // message names that resource.
        ProblemLogger.log("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }
}
