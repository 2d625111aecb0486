/*
 * Shows a suggestion banner with a title, description text, optional icon and an action button,
 * inflated from one layout and filled from XML attributes. The constructor checks that five
 * required children exist, wraps four of them in the binding, then applies the styled title, text
 * and icon through the same setters callers use. The getters and setters afterwards read and write
 * the bound views directly.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.AddUserDialogBinding;
import unnamed.AppScope;
import unnamed.ErrorReporter;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class SuggestionBannerView extends ConstraintLayout {
    public final AddUserDialogBinding binding;

    public SuggestionBannerView(Context context) {
        this(context, null);
    }

    public SuggestionBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_suggestion_banner, this);
        int missingId = R.id.suggestion_banner_button;
        final AppCompatTextView line;
        final TextView cancelButton;
        final ImageView lineSecond;
        final AppCompatTextView okButton;
        // Lookup order is button, description, icon, title, then topBarrier; missingId holds the
        // id being tried so the error names the first absent child. The barrier must exist but is
        // not kept in the binding.
        if ((line = (AppCompatTextView) ViewBindings.findChildViewById(this, missingId)) == null
                || (cancelButton = (TextView) ViewBindings.findChildViewById(this, missingId = R.id.suggestion_banner_description)) == null
                || (lineSecond = (ImageView) ViewBindings.findChildViewById(this, missingId = R.id.suggestion_banner_icon)) == null
                || (okButton = (AppCompatTextView) ViewBindings.findChildViewById(this, missingId = R.id.suggestion_banner_title)) == null
                || (Barrier) ViewBindings.findChildViewById(this, missingId = R.id.topBarrier) == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
            throw null;
        }
        // In the binding, line holds the button view, cancelButton the description, lineSecond the
        // icon and okButton the title; every accessor below depends on this mapping.
        this.binding = new AddUserDialogBinding(this, line, cancelButton, lineSecond, okButton, (byte) 14);
        final TypedArray obtainStyledAttributes;
        (obtainStyledAttributes = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SuggestionBannerView, 0, 0)).getClass();
        // Styleable index 2 is the title, 1 the text and 0 the icon; a missing icon attribute
        // yields null, which setIcon turns into a hidden icon.
        this.setTitle(obtainStyledAttributes.getString(2));
        this.setText(obtainStyledAttributes.getString(1));
        this.setIcon(obtainStyledAttributes.getDrawable(0));
        obtainStyledAttributes.recycle();
    }

    public final CharSequence getButton() {
        // Reads the action button label, which lives in the field named line.
        return ((AppCompatTextView)this.binding.line).getText();
    }

    public final Drawable getIcon() {
        // Returns null when no drawable is set, for example after setIcon(null).
        return ((ImageView)this.binding.lineSecond).getDrawable();
    }

    public final CharSequence getText() {
        return ((TextView)this.binding.cancelButton).getText();
    }

    public final CharSequence getTitle() {
        return ((AppCompatTextView)this.binding.okButton).getText();
    }

    public final void setButton(final CharSequence text) {
        ((AppCompatTextView)this.binding.line).setText(text);
    }

    /**
     * A null drawable hides the icon (GONE) and frees its space.
     */
    public final void setIcon(final Drawable imageDrawable) {
        ((ImageView)this.binding.lineSecond).setImageDrawable(imageDrawable);
        ((ImageView)this.binding.lineSecond).setVisibility((imageDrawable == null) ? View.GONE : View.VISIBLE);
    }

    public final void setOnActionClickListener(final View.OnClickListener onClickListener) {
        // A null listener is cleared on the button directly instead of going through
        // ViewClicks.setClickListener.
        if (onClickListener == null) {
            ((AppCompatTextView)this.binding.line).setOnClickListener((View.OnClickListener)null);
        }
        else {
            ViewClicks.setClickListener((AppCompatTextView)this.binding.line, onClickListener);
        }
    }

    public final void setText(final CharSequence text) {
        ((TextView)this.binding.cancelButton).setText(text);
    }

    public final void setTitle(final CharSequence text) {
        // The title is set through AppScope.bindText rather than a plain setText, unlike the
        // description and button setters.
        AppScope.bindText((AppCompatTextView)this.binding.okButton, text);
    }
}
