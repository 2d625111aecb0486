/*
 * Binds the numerology_fragment layout and exposes its list, toolbar and root container as final
 * fields. inflate inflates the layout and attaches it only on request. It then finds the list and
 * the toolbar by id and reaches the constructor only when both are present; otherwise it reports
 * the name of the missing id and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumerologyFragmentBinding implements ViewBinding {
    @NonNull
    public final NumerologyFragmentContainer rootView;
    @NonNull
    public final EpoxyRecyclerView allNumerologyList;
    @NonNull
    public final NumerologyFragmentContainer container;
    @NonNull
    public final NumerologyToolbarExtended toolbar;

    public NumerologyFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
            @NonNull EpoxyRecyclerView allNumerologyList,
            @NonNull NumerologyFragmentContainer container,
            @NonNull NumerologyToolbarExtended toolbar) {
        this.rootView = rootView;
        this.allNumerologyList = allNumerologyList;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public static NumerologyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout parameters; the view is attached
        // below, and only when attachToParent is true.
        View rootView = inflater.inflate(R.layout.numerology_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.allNumerologyERV;
            EpoxyRecyclerView allNumerologyList =
                    (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (allNumerologyList == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root has another type
            // fails here with ClassCastException instead of being reported as a missing view.
            NumerologyFragmentContainer container = (NumerologyFragmentContainer) rootView;

            id = R.id.nfc_toolbar;
            NumerologyToolbarExtended toolbar =
                    (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new NumerologyFragmentBinding((NumerologyFragmentContainer) rootView,
                    allNumerologyList, container, toolbar);
        }
        // id holds whichever lookup failed; for example, it is R.id.nfc_toolbar when the list is
        // found but the toolbar is not.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
