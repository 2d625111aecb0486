/*
 * Binds a moon info container layout by finding its five MoonInfoPanelView children under the
 * given root: illuminance, local time, lunar day, phase and zodiac. bind either returns a binding
 * with all five panels as public final fields or throws naming the first panel it could not find.
 * getRoot returns the same root that was passed to bind.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.View;

import com.tellenex.core.view.custom.moons.MoonInfoPanelView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewMoonInfoContainerBinding implements ViewBinding {
    public final View rootView;
    public final MoonInfoPanelView panelIlluminance;
    public final MoonInfoPanelView panelLocalTime;
    public final MoonInfoPanelView panelLunarDay;
    public final MoonInfoPanelView panelPhase;
    public final MoonInfoPanelView panelZodiac;

    /**
     * Only stores the references it is given and checks none of them; the null checks happen in
     * bind before this is called.
     */
    public ViewMoonInfoContainerBinding(View rootView, MoonInfoPanelView panelIlluminance,
                                        MoonInfoPanelView panelLocalTime,
                                        MoonInfoPanelView panelLunarDay,
                                        MoonInfoPanelView panelPhase,
                                        MoonInfoPanelView panelZodiac) {
        this.rootView = rootView;
        this.panelIlluminance = panelIlluminance;
        this.panelLocalTime = panelLocalTime;
        this.panelLunarDay = panelLunarDay;
        this.panelPhase = panelPhase;
        this.panelZodiac = panelZodiac;
    }

    /**
     * Panels are searched in a fixed order, illuminance first and zodiac last, with id tracking
     * the current search; if the phase panel is missing, for example, the first three lookups
     * succeed, id is left at R.id.moon_infoPanel_phase, and the zodiac lookup never runs.
     */
    public static ViewMoonInfoContainerBinding bind(View rootView) {
        int id = R.id.moon_infoPanel_illuminance;
        MoonInfoPanelView panelIlluminance = (MoonInfoPanelView)ViewBindings.findChildViewById(rootView, id);
        if (panelIlluminance != null) {
            id = R.id.moon_infoPanel_localTime;
            MoonInfoPanelView panelLocalTime = (MoonInfoPanelView)ViewBindings.findChildViewById(rootView, id);
            if (panelLocalTime != null) {
                id = R.id.moon_infoPanel_lunarDay;
                MoonInfoPanelView panelLunarDay = (MoonInfoPanelView)ViewBindings.findChildViewById(rootView, id);
                if (panelLunarDay != null) {
                    id = R.id.moon_infoPanel_phase;
                    MoonInfoPanelView panelPhase = (MoonInfoPanelView)ViewBindings.findChildViewById(rootView, id);
                    if (panelPhase != null) {
                        id = R.id.moon_infoPanel_zodiac;
                        MoonInfoPanelView panelZodiac = (MoonInfoPanelView)ViewBindings.findChildViewById(rootView, id);
                        if (panelZodiac != null) {
                            return new ViewMoonInfoContainerBinding(rootView, panelIlluminance,
                                    panelLocalTime, panelLunarDay, panelPhase, panelZodiac);
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; the message carries the resource name of id rather than
        // its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
