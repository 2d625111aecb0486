/*
 * Wraps a view that must contain an EpoxyRecyclerView under a fixed id and keeps it with the root;
 * bind throws a NullPointerException naming that id when the recycler is not found.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ViewBillingCalendarsBinding implements ViewBinding {
    public final View rootView;
    public final EpoxyRecyclerView calendarsTypesRecycler;

    public ViewBillingCalendarsBinding(View view, EpoxyRecyclerView epoxyRecyclerView) {
        this.rootView = view;
        this.calendarsTypesRecycler = epoxyRecyclerView;
    }

    @NonNull
    public static ViewBillingCalendarsBinding bind(@NonNull View view) {
        int id = R.id.calendarsTypesERV;
        // findChildViewById searches below the given view, not the view itself, so the root cannot
        // be the recycler; a null result leads to the throw below.
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
        if (epoxyRecyclerView != null) {
            return new ViewBillingCalendarsBinding(view, epoxyRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
