/*
 * Wraps a view that must contain a RetroPlanetMoonViewCompat under a fixed id; bind builds the
 * binding from that single lookup and otherwise throws a NullPointerException naming the id.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.retroplanets.moon.RetroPlanetMoonViewCompat;

import androidx.viewbinding.ViewBinding;

public final class ViewBillingMoonBinding implements ViewBinding {
    public final View rootView;
    public final RetroPlanetMoonViewCompat moon;

    public ViewBillingMoonBinding(View view, RetroPlanetMoonViewCompat retroPlanetMoonViewCompat) {
        this.rootView = view;
        this.moon = retroPlanetMoonViewCompat;
    }

    @NonNull
    public static ViewBillingMoonBinding bind(@NonNull View view) {
        int id = R.id.moon;
        // The cast assumes that whatever sits under this id is a RetroPlanetMoonViewCompat; a view
        // of another type there throws ClassCastException before the null check is reached.
        RetroPlanetMoonViewCompat retroPlanetMoonViewCompat = (RetroPlanetMoonViewCompat) ViewBindings.findChildViewById(view, id);
        if (retroPlanetMoonViewCompat != null) {
            return new ViewBillingMoonBinding(view, retroPlanetMoonViewCompat);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
