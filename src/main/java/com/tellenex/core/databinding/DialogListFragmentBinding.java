/*
 * Binds the dialog_list_fragment layout, whose root is a NumerologyFragmentContainer holding an
 * EpoxyRecyclerView list, a placeholder text, a SearchView and a toolbar. bind finds the children
 * by ID in order and casts the root, so the layout must use that container type at its top.
 * inflate always goes through bind, so a layout missing any of the four IDs fails when the binding
 * is created rather than on first use.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.SearchView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;

import androidx.viewbinding.ViewBinding;

public final class DialogListFragmentBinding implements ViewBinding {
    @NonNull
    public final NumerologyFragmentContainer rootView;

    /**
     * Found under dialogs_list_chats. It is typed as EpoxyRecyclerView, so the view with that ID
     * must be of this class.
     */
    @NonNull
    public final EpoxyRecyclerView list;

    @NonNull
    public final TextView placeholder;

    @NonNull
    public final SearchView searchView;

    /**
     * Looked up by R.id.nfc_toolbar, not a dialogs_list ID. That ID must exist under this root for
     * bind to succeed.
     */
    @NonNull
    public final NumerologyToolbarExtended toolbar;

    public DialogListFragmentBinding(@NonNull NumerologyFragmentContainer rootView, @NonNull EpoxyRecyclerView list,
            @NonNull TextView placeholder, @NonNull SearchView searchView, @NonNull NumerologyToolbarExtended toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.placeholder = placeholder;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookup order is list, placeholder, search, toolbar, and id is updated before each lookup, so
     * the thrown message names the first absent view. For example, a tree with the list and
     * placeholder but no dialogs_list_search reports that ID and never tries nfc_toolbar.
     */
    @NonNull
    public static DialogListFragmentBinding bind(@NonNull View view) {
        int id = R.id.dialogs_list_chats;
        EpoxyRecyclerView list = ViewBindings.findChildViewById(view, id);
        if (list != null) {
            id = R.id.dialogs_list_no_content_placeholder;
            TextView placeholder = ViewBindings.findChildViewById(view, id);
            if (placeholder != null) {
                id = R.id.dialogs_list_search;
                SearchView searchView = ViewBindings.findChildViewById(view, id);
                if (searchView != null) {
                    id = R.id.nfc_toolbar;
                    NumerologyToolbarExtended toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        return new DialogListFragmentBinding((NumerologyFragmentContainer) view, list, placeholder, searchView, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and the root stays detached.
     */
    @NonNull
    public static DialogListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static DialogListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
