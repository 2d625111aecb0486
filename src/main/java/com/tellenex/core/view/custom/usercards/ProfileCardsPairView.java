/*
 * Inflates a layout holding two single-card child views and a text view between them, and binds
 * the three into a ViewCardsPairBinding. It then applies styled attributes, which set a top offset
 * on both cards and the middle text (default "+"), and adds vertical padding. Callers fill each
 * card through setup1 and setup2, which forward to that card's setup, and attach a handler to the
 * middle text with setAddClickListener. If any of the three children is missing, construction
 * reports the resource name and throws.
 */
package com.tellenex.core.view.custom.usercards;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.DimenUtils;
import unnamed.ErrorReporter;
import unnamed.AppScope;
import com.tellenex.core.model.OtherUserModel;
import unnamed.ResourceIds;
import unnamed.ViewClicks;
import com.tellenex.core.databinding.ViewCardsPairBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardsPairView extends ConstraintLayout {
    @NonNull
    public final ViewCardsPairBinding binding;

    public ProfileCardsPairView(@NonNull final Context context) {
        this(context, null);
    }

    public ProfileCardsPairView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the inflated children to this view, so the id lookups
        // below search them.
        LayoutInflater.from(context).inflate(R.layout.view_cards_pair, this);

        // Tracks which child view is looked up, for the error message below.
        int missingId = R.id.firstMan;
        final ProfileSelectionSingleCardInPairView firstMan =
                (ProfileSelectionSingleCardInPairView) ViewBindings.findChildViewById(this, R.id.firstMan);
        // The lookups are nested in order, and each success moves missingId to the next id, so on
        // failure it names the first child not found. For example, if firstMan is found but
        // secondMan is not, missingId stays R.id.secondMan.
        if (firstMan != null) {
            missingId = R.id.secondMan;
            final ProfileSelectionSingleCardInPairView secondMan =
                    (ProfileSelectionSingleCardInPairView) ViewBindings.findChildViewById(this, R.id.secondMan);
            if (secondMan != null) {
                missingId = R.id.whatImg;
                final AppCompatTextView whatImg = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.whatImg);
                if (whatImg != null) {
                    // binding is final and is assigned only on this path. Every other path ends in
                    // the throw below.
                    binding = new ViewCardsPairBinding(this, firstMan, secondMan, whatImg);

                    final TypedArray attrGroup = getContext().getTheme().obtainStyledAttributes(
                            attrs, R.styleable.ProfileCardsPairView, 0, 0
                    );
                    // Indices 0 and 1 are positions within R.styleable.ProfileCardsPairView. An
                    // unset offset falls back to 0 px, and setTopOffset must run after binding is
                    // assigned because it reads the cards from it.
                    setTopOffset(attrGroup.getDimensionPixelSize(0, 0));
                    {
                        final TextView plusText = binding.whatImg;
                        final String string = attrGroup.getString(1);
                        plusText.setText(string == null ? "+" : string);
                    }
                    // Recycled only after both reads, since a recycled TypedArray can no longer be
                    // read.
                    attrGroup.recycle();

                    {
                        // 15 dp in pixels goes on top and bottom, while the existing left and
                        // right padding is kept.
                        final int sizeInPis = (int) DimenUtils.dpToPx(15.0F);
                        setPadding(getPaddingLeft(), sizeInPis, getPaddingRight(), sizeInPis);
                    }

                    AppScope.applyPadding(whatImg, 20, 10);
                    return;
                }
            }
        }
        // If raise returns, throw null raises a NullPointerException, so the constructor never
        // completes without a binding.
        ErrorReporter.raise("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    @NonNull
    public final ViewCardsPairBinding getBinding() {
        // Returns the same binding as getCardBinding.
        return binding;
    }

    /** The cards' views. */
    @NonNull
    public final ViewCardsPairBinding getCardBinding() {
        return binding;
    }

    public final void setAddClickListener(@Nullable final View.OnClickListener onClickListener) {
        // A null listener clears the click handler directly, while a non-null one goes through
        // ViewClicks.setOnClick.
        if (onClickListener == null) {
            binding.whatImg.setOnClickListener(null);
        } else {
            ViewClicks.setOnClick(binding.whatImg, onClickListener);
        }
    }

    /**
     * Both cards get the same top margin in pixels. The constructor calls this with the styled
     * value, and callers can change it later.
     */
    public final void setTopOffset(final int offsetPx) {
        ViewClicks.setTopMargin(binding.firstMan, offsetPx);
        ViewClicks.setTopMargin(binding.secondMan, offsetPx);
    }

    /**
     * A null user puts the first card in its add-user placeholder state, as setupOnMain in the
     * single card does.
     */
    public final void setup1(@Nullable final OtherUserModel man) {
        binding.firstMan.setup(man);
    }

    public final void setup2(@Nullable final OtherUserModel man) {
        binding.secondMan.setup(man);
    }
}
