/*
 * Builds the biorhythm landing card on top of the shared landing element frame. The parent
 * constructor inflates the frame, then this constructor inflates the chart layout into the same
 * view and binds its chart, CTA, subtitle and title. The new children's ids are not in the
 * parent's kept list, so the parent's addView puts them at index 0, behind the frame's title,
 * about icon and CTA. Callers reach the chart through getChart to fill it.
 */
package com.tellenex.core.view.custom.landingPageViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.helper.biorhythm.LimitedLineChart;
import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.ItemLandingBiosBinding;
import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBindings;

public final class LandingBiorhythmsView extends LandingElementContainerView {
    public static final int INITIAL_VALUE = 0;
    public final ItemLandingBiosBinding binding;

    public LandingBiorhythmsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_landing_bios, this);
        // id always holds the view being looked up, so when a lookup returns null the message
        // names the first missing view; a missing CTA, for example, reports landing_bio_cta.
        int id = R.id.bioChart;
        LimitedLineChart bioChart = (LimitedLineChart) ViewBindings.findChildViewById(this, R.id.bioChart);
        if (bioChart != null) {
            id = R.id.landing_bio_centerGuideline;
            Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(this, R.id.landing_bio_centerGuideline);
            if (centerGuideline != null) {
                id = R.id.landing_bio_cta;
                TextView cta = (TextView) ViewBindings.findChildViewById(this, R.id.landing_bio_cta);
                if (cta != null) {
                    id = R.id.landing_bio_subtitle;
                    AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.landing_bio_subtitle);
                    if (subtitle != null) {
                        id = R.id.landing_bio_title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.landing_bio_title);
                        if (title != null) {
                            binding = new ItemLandingBiosBinding(
                                    this, bioChart, cta, subtitle, title);
                            return;
                        }
                    }
                }
            }
        }

        ErrorReporter.fail("Missing required view with ID: ".concat(
                getResources().getResourceName(id)));
        // If fail returns, throwing null raises a NullPointerException, so the constructor never
        // completes with binding unset.
        throw null;
    }

    /**
     * binding is final and set before the constructor returns, so this chart reference stays the
     * same for the life of the view.
     */
    public final LimitedLineChart getChart() {
        LimitedLineChart lineChart = this.binding.bioChart;
        return lineChart;
    }
}
