package com.tellenex.core.databinding;

import D.s_2;

import resources.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.retroplanets.single.RetroPlanetSingleViewCompat;

import r1.a_2;

/**
 * Keeps the root as passed and the single planet view found under it.
 */
public final class ViewBillingRetroPlanetBinding implements a_2 {
    public final View rootView;
    public final RetroPlanetSingleViewCompat planet;

    public ViewBillingRetroPlanetBinding(View view, RetroPlanetSingleViewCompat retroPlanetSingleViewCompat) {
        this.rootView = view;
        this.planet = retroPlanetSingleViewCompat;
    }

    @NonNull
    public static ViewBillingRetroPlanetBinding bind(@NonNull View view) {
        int id = ViewIds.planet;
        // The cast fails with ClassCastException if the planet id belongs to a view of another
        // class; only null reaches the throw below.
        RetroPlanetSingleViewCompat retroPlanetSingleViewCompat = (RetroPlanetSingleViewCompat) s_2.y(view, id);
        if (retroPlanetSingleViewCompat != null) {
            return new ViewBillingRetroPlanetBinding(view, retroPlanetSingleViewCompat);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
