/*
 * Gives typed access to the views of the research_choose_user_fragment layout. inflate builds the
 * view tree, optionally attaches it to the parent, and hands the root to bind. bind looks up each
 * required child by id in a fixed order. It either returns a binding that holds the root, a
 * call-to-action text view and an Epoxy list, or logs the first id it could not find and returns
 * null. Callers must therefore handle a null result before touching any field.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ProblemLogger;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ResearchChooseUserFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind fills both this field and container with the same inflated view
     * object.
     */
    public final NumerologyFragmentContainer rootView;

    public final View bgView;

    public final NumerologyFragmentContainer container;

    public final AppCompatTextView researchOrderCta;

    public final EpoxyRecyclerView usersList;

    public ResearchChooseUserFragmentBinding(NumerologyFragmentContainer rootView, View bgView,
                                             NumerologyFragmentContainer container, AppCompatTextView researchOrderCta,
                                             EpoxyRecyclerView usersList) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.container = container;
        this.researchOrderCta = researchOrderCta;
        this.usersList = usersList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ResearchChooseUserFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent build the root's layout
        // params. It also makes inflate return the layout root rather than the parent, and bind
        // needs the layout root.
        View root = inflater.inflate(R.layout.research_choose_user_fragment, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ResearchChooseUserFragmentBinding bind(View rootView) {
        int id;
        // Any missing view leaves the block with its id for the error report below.
        missingId: {
            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            // This view and the hint below only have to exist. No field keeps them once the check
            // passes.
            id = R.id.nfc_fixed_content;
            ConstraintLayout nfcFixedContent = ViewBindings.findChildViewById(rootView, id);
            if (nfcFixedContent == null) {
                break missingId;
            }

            // The container is the root itself. findChildViewById searches only below the root, so
            // it could not be found by id.
            NumerologyFragmentContainer container = (NumerologyFragmentContainer) rootView;

            id = R.id.research_choose_user_hint;
            AppCompatTextView researchChooseUserHint = ViewBindings.findChildViewById(rootView, id);
            if (researchChooseUserHint == null) {
                break missingId;
            }

            id = R.id.research_order_cta;
            AppCompatTextView researchOrderCta = ViewBindings.findChildViewById(rootView, id);
            if (researchOrderCta == null) {
                break missingId;
            }

            id = R.id.usersERV;
            EpoxyRecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
            if (usersList == null) {
                break missingId;
            }

            return new ResearchChooseUserFragmentBinding((NumerologyFragmentContainer) rootView, bgView, container,
                    researchOrderCta, usersList);
        }
        // id still holds the last id assigned, which is the lookup that returned null. For
        // example, if usersERV is absent, the message names that resource.
        ProblemLogger.log("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }
}
