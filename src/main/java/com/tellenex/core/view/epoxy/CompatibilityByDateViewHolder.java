/*
 * A ConstraintLayout card inflated from compatibility_by_date_vh that shows an image, a title and
 * a description. The three-argument constructor checks that each child exists, builds the binding
 * and sets the card background. The setters then write straight to the bound views.
 */
package com.tellenex.core.view.epoxy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.CompatibilityByDateVhBinding;
import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBindings;

public final class CompatibilityByDateViewHolder extends ConstraintLayout {

    public final CompatibilityByDateVhBinding binding;

    /**
     * defStyle is read only as a set of flags; the superclass always receives defStyleAttr 0.
     */
    public CompatibilityByDateViewHolder(Context context, AttributeSet attrs, int defStyle) {
        // bit 2 of defStyle means attrs were not supplied
        super(context, (defStyle & 2) != 0 ? null : attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.compatibility_by_date_vh, this);
        final CompatibilityByDateViewHolder view = this;
        // missingId always holds the ID being searched for, so a null result reports that exact
        // view.
        int missingId = R.id.contentImg;
        final ImageView contentImg = (ImageView) ViewBindings.findChildViewById(view, R.id.contentImg);
        if (contentImg != null) {
            missingId = R.id.descriptionText;
            final TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
            if (descriptionText != null) {
                missingId = R.id.title;
                final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    binding = new CompatibilityByDateVhBinding(view, contentImg, descriptionText, title);
                    view.setBackgroundResource(R.drawable.numerology_user_info);
                    return;
                }
            }
        }
        // Always throws; reports which required view is missing from the layout
        ErrorReporter.raise("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // Ending with a throw lets the final binding stay unassigned on this path, which Java's
        // definite-assignment rule would otherwise forbid.
        throw null;
    }

    public CompatibilityByDateViewHolder(Context context) {
        // 6 & 2 is 2, so the superclass receives null attrs.
        this(context, null, 6);
    }

    public CompatibilityByDateViewHolder(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so the given attrs reach the superclass.
        this(context, attrs, 4);
    }

    public final void setContentImg(int v) {
        // v must be a drawable resource ID, and it is resolved with a null theme.
        binding.contentImage.setImageDrawable(getResources().getDrawable(v, null));
    }

    public final void setDescriptionText(CharSequence text) {
        binding.descriptionText.setText(text);
    }

    public final void setTitle(CharSequence text) {
        binding.titleText.setText(text);
    }
}
