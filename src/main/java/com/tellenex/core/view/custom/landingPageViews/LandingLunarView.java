/*
 * Builds the lunar landing card. It inflates its layout and requires a guideline, a card, a
 * background, the moon image, a nested landing element frame for phases, and a teaser CTA,
 * subtitle and title. Callers reach the background, moon image, phases frame and teaser views
 * through getBinding. setMainAction sends one click listener to both the phases frame and the
 * moon's tap callback, so either target triggers the same action.
 */
package com.tellenex.core.view.custom.landingPageViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.view.custom.retroplanets.moon.RetroPlanetMoonViewCompat;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import com.tellenex.core.databinding.ItemLandingLunarBinding;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class LandingLunarView extends ConstraintLayout {
    public final ItemLandingLunarBinding binding;

    public LandingLunarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_landing_lunar, this);
        // Each branch sets id before a lookup that may fail, so the error names the first missing
        // view; for example, lunar_card when only the guideline exists.
        int id;
        Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(this, R.id.centerGuideline);
        if (centerGuideline != null) {
            id = R.id.lunar_card;
            CardView lunarCard = (CardView) ViewBindings.findChildViewById(this, R.id.lunar_card);
            if (lunarCard != null) {
                id = R.id.lunar_container_bg;
                View bg = ViewBindings.findChildViewById(this, R.id.lunar_container_bg);
                if (bg != null) {
                    id = R.id.lunar_image;
                    RetroPlanetMoonViewCompat lunarImage = (RetroPlanetMoonViewCompat) ViewBindings.findChildViewById(this, R.id.lunar_image);
                    if (lunarImage != null) {
                        id = R.id.lunar_phases;
                        // The phases area is itself a LandingElementContainerView, so it brings
                        // its own title, about icon, CTA and about-icon click action from that
                        // class.
                        LandingElementContainerView lunarPhases = (LandingElementContainerView) ViewBindings.findChildViewById(this, R.id.lunar_phases);
                        if (lunarPhases != null) {
                            id = R.id.lunar_teaser_cta;
                            TextView lunarTeaserCta = (TextView) ViewBindings.findChildViewById(this, R.id.lunar_teaser_cta);
                            if (lunarTeaserCta != null) {
                                id = R.id.lunar_teaser_subtitle;
                                AppCompatTextView lunarTeaserSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.lunar_teaser_subtitle);
                                if (lunarTeaserSubtitle != null) {
                                    id = R.id.lunar_teaser_title;
                                    AppCompatTextView lunarTeaserTitle = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.lunar_teaser_title);
                                    if (lunarTeaserTitle != null) {
                                        binding = new ItemLandingLunarBinding(this, bg, lunarImage, lunarPhases, lunarTeaserCta, lunarTeaserSubtitle, lunarTeaserTitle);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            id = R.id.centerGuideline;
        }

        ErrorReporter.fail("Missing required view with ID: ".concat(
                getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Exposes the binding so callers can reach the bound child views directly.
     */
    public final ItemLandingLunarBinding getBinding() {
        return binding;
    }

    /**
     * The binding is set in the constructor, so both targets exist by the time this is called.
     */
    public final void setMainAction(final View.OnClickListener action) {
        ItemLandingLunarBinding binding = this.binding;
        ViewClicks.setClickListener(binding.lunarPhases, action);
        binding.lunarImage.setOnTapCallback(action);
    }

    /**
     * Code-only constructor that passes no attributes to the full constructor.
     */
    public LandingLunarView(Context context) {
        this(context, null);
    }
}
