/*
 * Gives typed access to the views of the research_choose_users_pair_fragment layout. inflate
 * builds and optionally attaches the tree, then delegates to bind. bind checks six ids in order:
 * bgView, chooseUsersCard, nfc_fixed_content, the hint, the call-to-action and usersERV. It keeps
 * four of them, plus the root, in the returned binding. If any lookup fails, bind logs that id and
 * returns null instead of a binding.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.usercards.ProfileCardsPairView;
import com.tellenex.numerology2.R;

import unnamed.ProblemLogger;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ResearchChooseUsersPairFragmentBinding implements ViewBinding {

    /**
     * This is the same object inflate produced. It is cast to NumerologyFragmentContainer only
     * when the binding is built, so the layout's root must be of that type.
     */
    public final NumerologyFragmentContainer rootView;

    public final View bgView;

    public final ProfileCardsPairView chooseUsersCard;

    public final AppCompatTextView researchOrderCta;

    public final EpoxyRecyclerView usersList;

    public ResearchChooseUsersPairFragmentBinding(NumerologyFragmentContainer rootView, View bgView,
                                                  ProfileCardsPairView chooseUsersCard,
                                                  AppCompatTextView researchOrderCta, EpoxyRecyclerView usersList) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.chooseUsersCard = chooseUsersCard;
        this.researchOrderCta = researchOrderCta;
        this.usersList = usersList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ResearchChooseUsersPairFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                 boolean attachToParent) {
        // Inflating against the parent without attaching gives the root parent-derived layout
        // params. It also keeps the return value as the layout root, not the parent.
        View root = inflater.inflate(R.layout.research_choose_users_pair_fragment, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    private static ResearchChooseUsersPairFragmentBinding bind(View rootView) {
        int id;
        // Any missing view leaves the block with its id for the error report below.
        missingId: {
            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            // This lookup comes before the container and text lookups. A layout missing several
            // views therefore reports chooseUsersCard first.
            id = R.id.chooseUsersCard;
            ProfileCardsPairView chooseUsersCard = ViewBindings.findChildViewById(rootView, id);
            if (chooseUsersCard == null) {
                break missingId;
            }

            // nfc_fixed_content and the hint are required to be present but are not stored.
            id = R.id.nfc_fixed_content;
            ConstraintLayout nfcFixedContent = ViewBindings.findChildViewById(rootView, id);
            if (nfcFixedContent == null) {
                break missingId;
            }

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

            // The cast runs only after every lookup has succeeded. A root of another type throws
            // ClassCastException here rather than reaching the log below.
            return new ResearchChooseUsersPairFragmentBinding((NumerologyFragmentContainer) rootView, bgView,
                    chooseUsersCard, researchOrderCta, usersList);
        }
        // Names the id whose lookup broke out of the block. For example, if research_order_cta is
        // missing, the checks before it pass and this logs research_order_cta.
        ProblemLogger.log("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }
}
