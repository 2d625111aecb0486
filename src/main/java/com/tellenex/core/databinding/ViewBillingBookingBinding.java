/*
 * Binds a merge layout whose one kept child is a NestedRecyclerView: inflate adds the layout's
 * children straight into a parent, and bind then looks the recycler up under that parent, which
 * becomes the root.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tellenex.core.view.recycler.NestedRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ViewBillingBookingBinding implements ViewBinding {
    public final View rootView;
    public final NestedRecyclerView bookingItems;

    public ViewBillingBookingBinding(View view, NestedRecyclerView nestedRecyclerView) {
        this.rootView = view;
        this.bookingItems = nestedRecyclerView;
    }

    /** Inflates the merge layout into parent, as the custom view does with itself. */
    @NonNull
    public static ViewBillingBookingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent, so the children join parent directly and
        // bind has to search parent; calling this twice on one parent adds a second set of
        // children to it.
        inflater.inflate(R.layout.view_billing_booking, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBillingBookingBinding bind(@NonNull View view) {
        int id = R.id.booking_items;
        NestedRecyclerView nestedRecyclerView = (NestedRecyclerView) ViewBindings.findChildViewById(view, id);
        if (nestedRecyclerView != null) {
            return new ViewBillingBookingBinding(view, nestedRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
