/*
 * A landing panel for the tarot section that inflates its layout into itself, checks that the
 * required child views exist, and keeps a binding used to show a countdown on its button. The
 * constructor looks up each required child in turn, and the first one missing stops construction
 * with its resource name reported. setTime writes the countdown text onto the button.
 */
package com.tellenex.core.view.custom.tarot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.ViewTarotLandingBinding;
import unnamed.CountdownFormatter;
import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBindings;

public final class TarotLandingView extends  ConstraintLayout {
    public TarotLandingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_tarot_landing, this);

        // id always holds the ID of the view being looked up, so the report below names the first
        // missing one. Example: if the background, CTA and description are found but the logo is
        // not, it names tarot_landing_logo.
        int id;
        ImageView binding_tarotLandingBg;
        id = R.id.tarot_landing_bg;
        binding_tarotLandingBg = (ImageView) ViewBindings.findChildViewById(this, R.id.tarot_landing_bg);
        if (binding_tarotLandingBg != null) {
            id = R.id.tarot_landing_cta;
            AppCompatTextView binding_tarotLandingCta;
            binding_tarotLandingCta = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.tarot_landing_cta);
            if (binding_tarotLandingCta != null) {
                TextView binding_tarotLandingDescription;
                id = R.id.tarot_landing_description;
                binding_tarotLandingDescription = (TextView) ViewBindings.findChildViewById(this, R.id.tarot_landing_description);
                if (binding_tarotLandingDescription != null) {
                    ImageView binding_tarotLandingLogo;
                    id = R.id.tarot_landing_logo;
                    binding_tarotLandingLogo = (ImageView) ViewBindings.findChildViewById(this, R.id.tarot_landing_logo);
                    if (binding_tarotLandingLogo != null) {
                        TextView binding_tarotLandingTitle;
                        id = R.id.tarot_landing_title;
                        binding_tarotLandingTitle = (TextView) ViewBindings.findChildViewById(this, R.id.tarot_landing_title);
                        if (binding_tarotLandingTitle != null) {
                            // The separator is optional in the layout.
                            Guideline binding_tarotLandingVerticalSeparator;
                            binding_tarotLandingVerticalSeparator = (Guideline) ViewBindings.findChildViewById(this, R.id.tarot_landing_verticalSeparator);
                            // The background and logo are only checked for presence; the binding
                            // keeps the root, CTA, description and title.
                            this.binding = new ViewTarotLandingBinding(this, binding_tarotLandingCta, binding_tarotLandingDescription, binding_tarotLandingTitle);
                            // Lets the children draw outside this view's bounds.
                            setClipChildren(false);
                            return;
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    public final void setTime(CountdownFormatter time) {
        // A null time throws NullPointerException here, before any text changes.
        time.getClass();
        // The text is the tarot_open_in string, a single space, then the formatter's toString().
        binding.button.setText(getResources().getString(R.string.tarot_open_in) + " " + time.toString());
    }

    public TarotLandingView(Context context) {
        this(context, null);
    }

    /**
     * Assigned only on the successful constructor path; every other path throws.
     */
    public final ViewTarotLandingBinding binding;
}
