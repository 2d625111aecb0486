/*
 * A FrameLayout wrapper around compatibility_by_bio_vh that shows one biorhythm as a description
 * plus a BioProgressBar. The constructor inflates the layout detached, adds it as the single child
 * and builds the binding. setBioType then picks the bar's color and name from the biorhythm type.
 */
package com.tellenex.core.view.epoxy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenex.core.view.custom.bioritmViews.BioProgressBar;
import com.tellenex.numerology2.R;

import unnamed.BiorhythmType;
import unnamed.Checks;
import unnamed.ErrorReporter;
import com.tellenex.core.databinding.CompatibilityByBioVhBinding;
import androidx.viewbinding.ViewBindings;

public final class CompatibilityByBioViewHolder extends FrameLayout {

    public final CompatibilityByBioVhBinding binding;

    public CompatibilityByBioViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is false, so inflate returns the layout's own root rather than this; that
        // root is added by hand and passed to the binding, so it must be a LinearLayout or the
        // cast there throws ClassCastException.
        View view = LayoutInflater.from(context).inflate(R.layout.compatibility_by_bio_vh, this, false);
        addView(view);
        // missingId tracks the view looked up last, so a null result reports that view's ID.
        int missingId = R.id.bio_desc;
        TextView bioDesc = (TextView) ViewBindings.findChildViewById(view, R.id.bio_desc);
        if (bioDesc != null) {
            missingId = R.id.bio_percent;
            BioProgressBar bioPercent = (BioProgressBar) ViewBindings.findChildViewById(view, R.id.bio_percent);
            if (bioPercent != null) {
                binding = new CompatibilityByBioVhBinding((LinearLayout) view, bioDesc, bioPercent);
                return;
            }
        }
        // Always throws; reports which required view is missing from the layout
        ErrorReporter.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Java requires the final binding to be assigned on every normally completing path, and
        // this throw ends the path instead.
        throw null;
    }

    public CompatibilityByBioViewHolder(Context context) {
        this(context, null);
    }

    public final void setBioType(BiorhythmType bioType) {
        BioProgressBar percent = binding.bioPercentBar;
        // The switch goes by ordinal position: 0 is physical, 1 emotional and 2 intellectual, each
        // with matching color and name resources, so reordering the BiorhythmType constants would
        // swap them. A null bioType throws NullPointerException at ordinal().
        switch (bioType.ordinal()) {
            case 0:
                percent.setPBColors(R.color.bio_physical);
                percent.setPBName(R.string.bio_name_phys);
                break;
            case 1:
                percent.setPBColors(R.color.bio_emotional);
                percent.setPBName(R.string.bio_name_emot);
                break;
            case 2:
                percent.setPBColors(R.color.bio_intel);
                percent.setPBName(R.string.bio_name_intel);
                break;
            // Any other ordinal goes to Checks.fail() and sets neither color nor name.
            default:
                Checks.fail();
                break;
        }
    }

}
