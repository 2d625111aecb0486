/*
 * Gives typed access to the research_result_natal_chart_fragment layout: a category text, a natal
 * chart view and a result text under a NumerologyFragmentContainer root. inflate builds and
 * optionally attaches the tree, then bind casts the root and looks up the three children in a
 * fixed order. It returns a binding holding all of them, or logs the first missing id and returns
 * null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.researchNC.ResearchNatalChartView;
import com.tellenex.numerology2.R;

import unnamed.ProblemLogger;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ResearchResultNatalChartFragmentBinding implements ViewBinding {

    public final NumerologyFragmentContainer rootView;

    /**
     * Holds the same object as rootView.
     */
    public final NumerologyFragmentContainer container;

    /**
     * Bound from the id researchCategoryTV. Field names and ids differ here, so look at bind when
     * matching a field to its layout element.
     */
    public final TextView researchCategoryText;

    public final ResearchNatalChartView researchNatalChart;

    public final TextView researchResultText;

    public ResearchResultNatalChartFragmentBinding(NumerologyFragmentContainer rootView,
                                                   NumerologyFragmentContainer container,
                                                   TextView researchCategoryText,
                                                   ResearchNatalChartView researchNatalChart,
                                                   TextView researchResultText) {
        this.rootView = rootView;
        this.container = container;
        this.researchCategoryText = researchCategoryText;
        this.researchNatalChart = researchNatalChart;
        this.researchResultText = researchResultText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ResearchResultNatalChartFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                  boolean attachToParent) {
        // The parent supplies layout params without receiving the view. That keeps inflate's
        // return value the layout root.
        View root = inflater.inflate(R.layout.research_result_natal_chart_fragment, parent, false);
        // A null parent is only acceptable when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ResearchResultNatalChartFragmentBinding bind(View rootView) {
        // The cast happens before any lookup, so a root of another type throws before anything is
        // logged.
        NumerologyFragmentContainer container = (NumerologyFragmentContainer) rootView;

        // The first id is assigned at its declaration, and the rest are assigned step by step
        // inside the block. That keeps id equal to the view currently being checked.
        int id = R.id.researchCategoryTV;
        // Any missing view leaves the block with its id for the error report below.
        missingId: {
            TextView researchCategoryText = ViewBindings.findChildViewById(rootView, id);
            if (researchCategoryText == null) {
                break missingId;
            }

            id = R.id.researchNatalChart;
            // The lookup takes its type from the variable it is assigned to. A view of another
            // type under this id would throw ClassCastException rather than return null.
            ResearchNatalChartView researchNatalChart = ViewBindings.findChildViewById(rootView, id);
            if (researchNatalChart == null) {
                break missingId;
            }

            id = R.id.researchResultTV;
            TextView researchResultText = ViewBindings.findChildViewById(rootView, id);
            if (researchResultText == null) {
                break missingId;
            }

            // All three children are stored, unlike bindings that also check views they then
            // discard.
            return new ResearchResultNatalChartFragmentBinding((NumerologyFragmentContainer) rootView, container,
                    researchCategoryText, researchNatalChart, researchResultText);
        }
        // For example, if only researchResultTV is missing, the first two checks pass and the
        // message names researchResultTV.
        ProblemLogger.log(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
