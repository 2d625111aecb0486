/*
 * Wraps a view that must contain a RetroPlanetSingleViewCompat under a fixed id; bind builds the
 * binding from that one lookup and otherwise throws a NullPointerException naming the id.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.retroplanets.single.RetroPlanetSingleViewCompat;

import androidx.viewbinding.ViewBinding;

public final class ViewBillingRetroPlanetBinding implements ViewBinding {
    public final View rootView;
    public final RetroPlanetSingleViewCompat planet;

    public ViewBillingRetroPlanetBinding(View view, RetroPlanetSingleViewCompat retroPlanetSingleViewCompat) {
        this.rootView = view;
        this.planet = retroPlanetSingleViewCompat;
    }

    @NonNull
    public static ViewBillingRetroPlanetBinding bind(@NonNull View view) {
        int id = R.id.planet;
        // findChildViewById looks only below view, and the cast expects a
        // RetroPlanetSingleViewCompat there; a view of another type throws ClassCastException
        // before the null check.
        RetroPlanetSingleViewCompat retroPlanetSingleViewCompat = (RetroPlanetSingleViewCompat) ViewBindings.findChildViewById(view, id);
        if (retroPlanetSingleViewCompat != null) {
            return new ViewBillingRetroPlanetBinding(view, retroPlanetSingleViewCompat);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
