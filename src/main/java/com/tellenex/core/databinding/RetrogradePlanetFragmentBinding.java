/*
 * Gives typed access to the retrograde_planet_fragment layout: a header view and three content
 * views under a NumerologyFragmentContainer root. inflate builds and optionally attaches the tree,
 * then bind casts the root and looks up four children in the order description, header, negative,
 * positive. It returns a binding holding all four, or logs the first missing id and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.retroplanets.RetroPlanetContentView;
import com.tellenex.core.view.custom.retroplanets.RetroPlanetHeaderView;
import com.tellenex.numerology2.R;

import unnamed.ProblemLogger;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RetrogradePlanetFragmentBinding implements ViewBinding {

    public final NumerologyFragmentContainer rootView;

    /**
     * Always the same object as rootView.
     */
    public final NumerologyFragmentContainer container;

    /**
     * retroDescription, retroNegative and retroPositive share one type, so only their ids in bind
     * tell them apart. Swapping two ids would still compile but would bind the wrong views.
     */
    public final RetroPlanetContentView retroDescription;

    public final RetroPlanetHeaderView retroHeader;

    public final RetroPlanetContentView retroNegative;

    public final RetroPlanetContentView retroPositive;

    public RetrogradePlanetFragmentBinding(NumerologyFragmentContainer rootView,
                                           NumerologyFragmentContainer container,
                                           RetroPlanetContentView retroDescription,
                                           RetroPlanetHeaderView retroHeader,
                                           RetroPlanetContentView retroNegative,
                                           RetroPlanetContentView retroPositive) {
        this.rootView = rootView;
        this.container = container;
        this.retroDescription = retroDescription;
        this.retroHeader = retroHeader;
        this.retroNegative = retroNegative;
        this.retroPositive = retroPositive;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RetrogradePlanetFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, while parent still
        // shapes its layout params.
        View root = inflater.inflate(R.layout.retrograde_planet_fragment, parent, false);
        // parent must be non-null when this branch runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RetrogradePlanetFragmentBinding bind(View rootView) {
        // The cast runs before the missingId block, so a root of the wrong type throws instead of
        // being logged.
        NumerologyFragmentContainer container = (NumerologyFragmentContainer) rootView;

        // Initialised at its declaration because the first lookup reads id directly inside the
        // block.
        int id = R.id.retro_description;
        // Any missing view leaves the block with its id for the error report below.
        missingId: {
            RetroPlanetContentView retroDescription = ViewBindings.findChildViewById(rootView, id);
            if (retroDescription == null) {
                break missingId;
            }

            // Each step reassigns id before looking it up, so the value left at a break always
            // names the view that was not found.
            id = R.id.retro_header;
            RetroPlanetHeaderView retroHeader = ViewBindings.findChildViewById(rootView, id);
            if (retroHeader == null) {
                break missingId;
            }

            id = R.id.retro_negative;
            RetroPlanetContentView retroNegative = ViewBindings.findChildViewById(rootView, id);
            if (retroNegative == null) {
                break missingId;
            }

            id = R.id.retro_positive;
            RetroPlanetContentView retroPositive = ViewBindings.findChildViewById(rootView, id);
            if (retroPositive == null) {
                break missingId;
            }

            // The constructor's argument order must match its parameters. The three content views
            // share a type, so a swap would not be caught.
            return new RetrogradePlanetFragmentBinding((NumerologyFragmentContainer) rootView, container,
                    retroDescription, retroHeader, retroNegative, retroPositive);
        }
        // For example, if retro_negative is missing, the description and header checks pass and
        // this logs retro_negative.
        ProblemLogger.log(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
