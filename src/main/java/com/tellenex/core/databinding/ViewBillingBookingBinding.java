package com.tellenex.core.databinding;

import D.s_2;

import resources.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;

import com.tellenex.core.view.recycler.NestedRecyclerView;

import r1.a_2;

/**
 * Keeps the root as passed and the booking_items list found under it.
 */
public final class ViewBillingBookingBinding implements a_2 {
    public final View rootView;
    public final NestedRecyclerView bookingItems;

    public ViewBillingBookingBinding(View view, NestedRecyclerView nestedRecyclerView) {
        this.rootView = view;
        this.bookingItems = nestedRecyclerView;
    }

    @NonNull
    public static ViewBillingBookingBinding bind(@NonNull View view) {
        // A null lookup for this one id is the only path to the exception below.
        int id = ViewIds.booking_items;
        NestedRecyclerView nestedRecyclerView = (NestedRecyclerView) s_2.y(view, id);
        if (nestedRecyclerView != null) {
            return new ViewBillingBookingBinding(view, nestedRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
