package com.tellenex.core.databinding;

import D.s_2;

import resources.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.retroplanets.moon.RetroPlanetMoonViewCompat;

import r1.a_2;

/**
 * Keeps the root as passed and the moon view found under it.
 */
public final class ViewBillingMoonBinding implements a_2 {
    public final View rootView;
    public final RetroPlanetMoonViewCompat moon;

    public ViewBillingMoonBinding(View view, RetroPlanetMoonViewCompat retroPlanetMoonViewCompat) {
        this.rootView = view;
        this.moon = retroPlanetMoonViewCompat;
    }

    @NonNull
    public static ViewBillingMoonBinding bind(@NonNull View view) {
        int id = ViewIds.moon;
        // A moon id bound to a view of another class fails this cast with ClassCastException
        // rather than the missing-view exception.
        RetroPlanetMoonViewCompat retroPlanetMoonViewCompat = (RetroPlanetMoonViewCompat) s_2.y(view, id);
        if (retroPlanetMoonViewCompat != null) {
            return new ViewBillingMoonBinding(view, retroPlanetMoonViewCompat);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
