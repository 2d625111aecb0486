package com.tellenex.core.databinding;

import D.s_2;

import resources.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;

import r1.a_2;

/**
 * Keeps the root as passed and the calendarsTypesERV list, stored under a field of another name.
 */
public final class ViewBillingCalendarsBinding implements a_2 {
    public final View rootView;
    public final EpoxyRecyclerView calendarsTypesRecycler;

    public ViewBillingCalendarsBinding(View view, EpoxyRecyclerView epoxyRecyclerView) {
        this.rootView = view;
        this.calendarsTypesRecycler = epoxyRecyclerView;
    }

    @NonNull
    public static ViewBillingCalendarsBinding bind(@NonNull View view) {
        int id = ViewIds.calendarsTypesERV;
        // A view with this id but of another type throws ClassCastException here, not the
        // missing-view exception.
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) s_2.y(view, id);
        if (epoxyRecyclerView != null) {
            return new ViewBillingCalendarsBinding(view, epoxyRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
