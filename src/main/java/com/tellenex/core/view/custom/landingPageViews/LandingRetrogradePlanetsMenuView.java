/*
 * Inflates the retrograde planets landing card and binds its call-to-action text, title, planets
 * menu view, retrograde status text and period text. The constructor checks the required children
 * in order, fails with the first missing ID and sizes the title through AppScope.applyTextSize.
 * setTitle repeats that sizing after changing the text, and getPlanet reads the planet from the
 * bound menu view.
 */
package com.tellenex.core.view.custom.landingPageViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.view.custom.retroplanets.menu.RetroPlanetsMenuViewCompat;
import com.tellenex.numerology2.R;

import unnamed.AppScope;
import unnamed.ErrorReporter;
import unnamed.RetrogradePlanet;
import unnamed.RetrogradePlanetsBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This class represents a landing retrograde planets menu view.
 */
public final class LandingRetrogradePlanetsMenuView extends ConstraintLayout {

    public final RetrogradePlanetsBinding binding;

    public LandingRetrogradePlanetsMenuView(Context context) {
        this(context, null);
    }

    public LandingRetrogradePlanetsMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.item_landing_retrograde_planets, this);
        // missingId moves to each required ID right before its lookup, so the error names the
        // first one not found. The card and the info container are only checked for presence and
        // are not stored.
        int missingId = R.id.landing_element_cta;
        TextView ctaView = (TextView) ViewBindings.findChildViewById(this, R.id.landing_element_cta);
        if (ctaView != null) {
            missingId = R.id.landing_element_title;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.landing_element_title);
            if (titleView != null) {
                missingId = R.id.retrograde_planets_card;
                if ((CardView) ViewBindings.findChildViewById(this, R.id.retrograde_planets_card) != null) {
                    // The guideline is looked up with no null check and is not passed to the
                    // binding, so the layout may leave it out.
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(this, R.id.retrograde_planets_guideline);
                    missingId = R.id.retrograde_planets_image;
                    RetroPlanetsMenuViewCompat planetsMenuView = (RetroPlanetsMenuViewCompat) ViewBindings.findChildViewById(this,
                            R.id.retrograde_planets_image);
                    if (planetsMenuView != null) {
                        missingId = R.id.retrograde_planets_info_container;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(this, R.id.retrograde_planets_info_container) != null) {
                            missingId = R.id.retrograde_planets_is_retro;
                            TextView isRetroView = (TextView) ViewBindings.findChildViewById(this, R.id.retrograde_planets_is_retro);
                            if (isRetroView != null) {
                                missingId = R.id.retrograde_planets_period;
                                AppCompatTextView periodView = (AppCompatTextView) ViewBindings.findChildViewById(this,
                                        R.id.retrograde_planets_period);
                                if (periodView != null) {
                                    binding = new RetrogradePlanetsBinding(this, ctaView, titleView, planetsMenuView,
                                            isRetroView, periodView);
                                    // This is the same sizing call that setTitle makes, here
                                    // applied to the title text inflated from the layout.
                                    AppScope.applyTextSize(binding.title, 20, 16);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one of the required lookups above returned null.
        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    public final RetrogradePlanetsBinding getBinding() {
        return binding;
    }


    /**
     * Delegates to the bound planets menu view, so the result follows whichever planet that view
     * holds.
     */
    public final RetrogradePlanet getPlanet() {
        return binding.planetsMenu.getPlanet();
    }

    /**
     * Takes a string resource ID and resolves it through this view's resources. It then reapplies
     * the 20 and 16 sizing, so new text is sized the same way as the initial title.
     */
    public final void setTitle(int title){
        binding.title.setText(getResources().getString(title));
        AppScope.applyTextSize(binding.title, 20, 16);
    }
}
