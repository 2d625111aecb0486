/*
 * A custom ConstraintLayout card that shows three BioProgressBar bars inflated from
 * compatibility_all_bios_vh into itself. The constructor checks that each required child exists,
 * keeps the three bars in the binding, styles the card and gives each bar its own color. After
 * that, the three setters push values into the matching bar.
 */
package com.tellenex.core.view.epoxy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.bioritmViews.BioProgressBar;
import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.CompatibilityAllBiosVhBinding;
import unnamed.DimenUtils;
import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBindings;

public final class CompatibilityAllBiosViewHolder extends ConstraintLayout {

    public final CompatibilityAllBiosVhBinding binding;

    public CompatibilityAllBiosViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.compatibility_all_bios_vh, this);
        final CompatibilityAllBiosViewHolder view = this;
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // names that view; for example, a layout without intelPB reports R.id.intelPB.
        int missingId = R.id.emotPB;
        final BioProgressBar emotPB = (BioProgressBar) ViewBindings.findChildViewById(view, R.id.emotPB);
        if (emotPB != null) {
            missingId = R.id.intelPB;
            final BioProgressBar intelPB = (BioProgressBar) ViewBindings.findChildViewById(view, R.id.intelPB);
            if (intelPB != null) {
                missingId = R.id.physicalPB;
                final BioProgressBar physicalPB = (BioProgressBar) ViewBindings.findChildViewById(view, R.id.physicalPB);
                if (physicalPB != null) {
                    missingId = R.id.title;
                    // title is only checked for presence and is not passed to the binding, so the
                    // setters cannot reach it.
                    final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        binding = new CompatibilityAllBiosVhBinding(view, emotPB, intelPB, physicalPB);
                        // The background is set before the padding because a background drawable
                        // with its own padding replaces the view's padding; reversing the order
                        // could lose the bottom inset.
                        view.setBackgroundResource(R.drawable.numerology_user_info);
                        int paddingV = (int) DimenUtils.dpToPx(16.0F);
                        // Left, top and right padding keep their current values and only the
                        // bottom is replaced; the float from dpToPx is truncated by the int cast.
                        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingV);
                        physicalPB.setPBColors(R.color.bio_physical);
                        emotPB.setPBColors(R.color.bio_emotional);
                        intelPB.setPBColors(R.color.bio_intel);
                        return;
                    }
                }
            }
        }
        // Always throws; reports which required view is missing from the layout
        ErrorReporter.raise("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // The throw ends this path abruptly, which Java needs because the final binding field is
        // left unassigned here.
        throw null;
    }

    public CompatibilityAllBiosViewHolder(Context context) {
        this(context, null);
    }

    /**
     * Each setter forwards the value straight to one bar through setPBValue, with no range check
     * here.
     */
    public final void setEmotional(int value) {
        binding.emotionBioProgressBar.setPBValue(value);
    }

    public final void setPhysical(int value) {
        binding.physicalBioProgressBar.setPBValue(value);
    }

    public final void setIntellectual(int value) {
        binding.intelBioProgressBar.setPBValue(value);
    }
}
