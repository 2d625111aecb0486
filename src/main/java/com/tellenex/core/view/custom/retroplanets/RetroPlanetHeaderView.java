/*
 * Inflates a retrograde-planet header layout into this view, checks that each required child
 * exists, and shows one planet's retrograde status and periods. Construction runs all lookups
 * first and wires the two buttons to HeaderClickListener instances only once the binding is built.
 * The binding is final and created only on the success path, so setStatus relies on a fully
 * constructed view. The click callbacks are plain mutable fields that callers assign through the
 * setters at any time.
 */
package com.tellenex.core.view.custom.retroplanets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.network.model.horoscopePage.PlanetRetrogradePeriodResponse;
import com.tellenex.network.model.horoscopePage.PlanetRetrogradeResponse;

import java.util.Date;

import com.tellenex.core.view.custom.retroplanets.single.RetroPlanetSingleViewCompat;
import com.tellenex.numerology2.R;

import unnamed.ActionFunction;
import unnamed.ErrorReporter;
import unnamed.HeaderClickListener;
import com.tellenex.core.databinding.VhRetroPlanetHeaderBinding;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class RetroPlanetHeaderView extends ConstraintLayout {

    public static final int DEFAULT_INDEX = 0;

    public final VhRetroPlanetHeaderBinding binding;
    public ActionFunction onPositiveClick = null;
    public ActionFunction onNegativeClick = null;

    public RetroPlanetHeaderView(Context context) {
        this(context, null);
    }

    public RetroPlanetHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // defaultsMask: bit 2 set means no attributes were given
    public RetroPlanetHeaderView(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.vh_retro_planet_header, this);
        // missingId is moved to the next ID just before each lookup, so on failure it names the
        // first absent child. Example: if periods is missing, the report names R.id.periods.
        int missingId = R.id.button_negative;
        TextView buttonNegative = (TextView) ViewBindings.findChildViewById(this, R.id.button_negative);
        if (buttonNegative != null) {
            missingId = R.id.button_positive;
            TextView buttonPositive = (TextView) ViewBindings.findChildViewById(this, R.id.button_positive);
            if (buttonPositive != null) {
                missingId = R.id.image;
                RetroPlanetSingleViewCompat image = (RetroPlanetSingleViewCompat) ViewBindings.findChildViewById(this, R.id.image);
                if (image != null) {
                    missingId = R.id.info_container;
                    // info_container must exist, but it is not kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(this, R.id.info_container) != null) {
                        missingId = R.id.periods;
                        TextView periods = (TextView) ViewBindings.findChildViewById(this, R.id.periods);
                        if (periods != null) {
                            missingId = R.id.retro_type;
                            TextView retroType = (TextView) ViewBindings.findChildViewById(this, R.id.retro_type);
                            if (retroType != null) {
                                binding = new VhRetroPlanetHeaderBinding(this, buttonNegative, buttonPositive, image, periods, retroType);

                                // The two listeners differ only in their byte tag (0 for positive,
                                // 1 for negative), which lets one listener class tell the buttons
                                // apart.
                                ViewClicks.setClickListener(buttonPositive, new HeaderClickListener(this, (byte) 0));
                                ViewClicks.setClickListener(buttonNegative, new HeaderClickListener(this, (byte) 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the constructor then throws, so no
        // half-built view is returned.
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    public final VhRetroPlanetHeaderBinding getBinding() {
        return binding;
    }

    public final ActionFunction getOnNegativeClick() {
        return onNegativeClick;
    }

    public final ActionFunction getOnPositiveClick() {
        return onPositiveClick;
    }

    public final void setOnNegativeClick(ActionFunction onNegativeClick) {
        this.onNegativeClick = onNegativeClick;
    }

    public final void setOnPositiveClick(ActionFunction onPositiveClick) {
        this.onPositiveClick = onPositiveClick;
    }

    /**
     * Shows whether the planet is retrograde now and its retrograde periods, one "start - end" a
     * line. A period whose dates do not parse counts as not current.
     */
    public final void setStatus(PlanetRetrogradeResponse response) {
        Date now = new Date();
        boolean retrogradeNow = false;
        StringBuilder lines = new StringBuilder();
        for (PlanetRetrogradePeriodResponse period : response.getPeriods()) {
            try {
                // Both bounds are inclusive: a period starting or ending exactly at now still
                // counts as current. Once any period matches, the flag stays true for the rest of
                // the loop.
                if (!now.before(period.getFrom()) && !now.after(period.getTo())) {
                    retrogradeNow = true;
                }
            } catch (Exception ignored) {
            }
            // A newline is added only before the second and later periods, so the text has no
            // trailing line break. An empty period list leaves the text empty and shows the
            // not-now string.
            if (lines.length() > 0) {
                lines.append('\n');
            }
            // The displayed text comes from the preformatted pair, not the Date values, so it is
            // still shown when the date check threw.
            lines.append(period.getFormatted().getFirst()).append(" - ").append(period.getFormatted().getSecond());
        }
        binding.retroType.setText(retrogradeNow ? R.string.retrograde_now : R.string.retrograde_not_now);
        binding.periods.setText(lines);
    }
}
