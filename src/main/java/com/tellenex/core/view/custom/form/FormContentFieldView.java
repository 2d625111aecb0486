/*
 * Read-only form field made of a header, a value TextView with a hint, an optional icon and an
 * error line, all inflated from one layout and held in binding. The constructor binds the views
 * and passes the FormField attributes to ViewClicks.readAttributes, and applyAttributes copies
 * values from such a TypedArray onto a view. Each setText runs validate, which checks the
 * validators in insertion order and shows the first failing message; invisibleInsteadOfGone and
 * validationEnabled decide how the error line hides and whether validators run.
 */
package com.tellenex.core.view.custom.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import java.util.Iterator;
import java.util.LinkedHashSet;

import unnamed.ActionFunction;
import unnamed.AppScope;
import unnamed.ClickListenerWrapper;
import unnamed.DimenUtils;
import unnamed.DispatchingCallback;
import unnamed.ErrorReporter;
import com.tellenex.core.databinding.ViewFormContentFieldBinding;
import unnamed.ResourceIds;
import unnamed.TextValidator;
import unnamed.UiActionTask;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class FormContentFieldView extends LinearLayout {

    public final ViewFormContentFieldBinding binding;
    /**
     * Insertion order is kept, so validate reports the earliest-added failing validator; an equal
     * validator added again is not stored twice.
     */
    public final LinkedHashSet validators = new LinkedHashSet<>();
    /**
     * When true the error line is hidden with INVISIBLE, keeping its height so the field does not
     * jump when an error appears; otherwise GONE is used.
     */
    public boolean invisibleInsteadOfGone;
    public boolean validationEnabled;
    public boolean readOnly;

    public FormContentFieldView(Context context) {
        this(context, null);
    }

    public FormContentFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_form_content_field, this);
        // id always holds the ID being looked up, so when a lookup returns null the exception
        // message names exactly that missing view.
        int id = R.id.imgIcon;
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(this, R.id.imgIcon);
        if (imgIcon != null) {
            id = R.id.tvContainer;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.tvContainer);
            if (container != null) {
                id = R.id.tvError;
                TextView tvError = (TextView) ViewBindings.findChildViewById(this, R.id.tvError);
                if (tvError != null) {
                    id = R.id.tvHeader;
                    TextView tvHeader = (TextView) ViewBindings.findChildViewById(this, R.id.tvHeader);
                    if (tvHeader != null) {
                        id = R.id.tvValue;
                        TextView tvValue = (TextView) ViewBindings.findChildViewById(this, R.id.tvValue);
                        if (tvValue != null) {
                            this.binding = new ViewFormContentFieldBinding(this, imgIcon, container, tvError, tvHeader, tvValue);
                            setOrientation(LinearLayout.VERTICAL);
                            ViewClicks.readAttributes(
                                    this,
                                    attrs,
                                    R.styleable.FormField,
                                    0,
                                    new DispatchingCallback(this, (byte) 20));
                            // Validation is turned on only after readAttributes returns, so any
                            // setText made while attributes are applied takes the disabled branch
                            // of validate and just hides the error line.
                            validationEnabled = true;
                            return;
                        }
                    }
                }
            }
        }
        // If throwNullPointer returns, throw null still raises a NullPointerException, so the
        // constructor never finishes with binding unset.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Values are read by index into the FormField styleable; a missing string becomes "", and the
     * setText call here also runs validate.
     */
    public static final void applyAttributes(FormContentFieldView view, TypedArray attributes) {
        String headerText = attributes.getString(3);
        if (headerText == null) {
            headerText = "";
        }
        view.setHeader(headerText);
        ViewFormContentFieldBinding binding = view.binding;
        String hintText = attributes.getString(5);
        if (hintText == null) {
            hintText = "";
        }
        view.setHint(hintText);
        String valueText = attributes.getString(14);
        view.setText(valueText == null ? "" : valueText);
        TextView tvValue = binding.value;
        View tvError = binding.error;
        tvValue.setMaxLines(attributes.getInteger(12, 1));
        int lines = attributes.getInteger(9, 1);
        tvValue.setLines(lines);
        // Single-line values get 15dp top and bottom margins and multi-line ones 9dp; for example
        // lines = 3 gives 9dp each side, converted to pixels by DimenUtils.dpToPx.
        int margin = (int) DimenUtils.dpToPx(lines <= 1 ? 15 : 9);
        float density = ViewClicks.density;
        ViewGroup.LayoutParams layoutParams = tvValue.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)layoutParams : null;
        // Margins are applied only when the value's layout params support them.
        if (marginLayoutParams != null) {
            marginLayoutParams.topMargin = margin;
            marginLayoutParams.bottomMargin = margin;
            tvValue.setLayoutParams(marginLayoutParams);
        }
        view.setIcon(attributes.getDrawable(6));
        Drawable drawable = attributes.getDrawable(0);
        if (drawable != null) {
            binding.container.setBackground(drawable);
        }
        view.invisibleInsteadOfGone = attributes.getBoolean(8, false);
        // Only a GONE error line is switched to INVISIBLE; a VISIBLE one stays as it is.
        if (view.invisibleInsteadOfGone && tvError.getVisibility() == View.GONE) {
            tvError.setVisibility(View.INVISIBLE);
        }
        view.readOnly = attributes.getBoolean(13, false);
        // The touch listener is installed when index 1 is true, its default, and the field is not
        // read-only.
        if (attributes.getBoolean(1, true) && !view.readOnly) {
            view.setOnTouchListener(ViewClicks.touchListener);
        }
    }

    private final void setIcon(Drawable drawable) {
        ViewFormContentFieldBinding views = binding;
        views.icon.setImageDrawable(drawable);
        ImageView imageView = views.icon;
        // A null drawable hides the icon so it takes no space.
        imageView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the error text without clearing it.
     */
    public final void updateErrorVisibility() {
        this.binding.error.setVisibility(this.invisibleInsteadOfGone ? View.INVISIBLE : View.GONE);
    }

    public final void addValidator(TextValidator validator) {
        this.validators.add(validator);
        // Revalidates at once, so a validator the current text fails shows its error immediately.
        this.validate();
    }

    /**
     * Later validate calls only hide the error and return true while validationEnabled stays
     * false.
     */
    public final void disableValidation() {
        this.validationEnabled = false;
        this.updateErrorVisibility();
    }

    public final void removeValidator(TextValidator validator) {
        this.validators.remove(validator);
        this.validate();
    }

    /**
     * Returns true when validation is off, when there are no validators, or when every validator
     * accepts the text; otherwise shows the first failing message, returns false and skips the
     * rest.
     */
    public final boolean validate() {

        if (!this.validationEnabled) {
            this.updateErrorVisibility();
            return true;
        }
        String string = this.getText().toString();
        Iterator iterator = this.validators.iterator();
        boolean hasError = false;
        do {
            if (!iterator.hasNext()) break;
            TextValidator validator = (TextValidator) iterator.next();
            if (!validator.isValid(string)) {
                String string2 = validator.getErrorMessage();
                binding.error.setText(string2);
                binding.error.setVisibility(View.VISIBLE);
                hasError = true;
                break;
            }
        } while (true);

        if (!hasError) {
            this.updateErrorVisibility();
        }

        return !hasError;
    }

    public final CharSequence getHeader() {
        CharSequence charSequence = this.binding.header.getText();
        return charSequence;
    }

    public final CharSequence getHint() {
        CharSequence charSequence = this.binding.value.getHint();
        return charSequence;
    }

    public final Drawable getIcon() {
        return binding.icon.getDrawable();
    }

    public final CharSequence getText() {
        CharSequence charSequence = this.binding.value.getText();
        return charSequence;
    }

    public final void setClickListener(ActionFunction clickCallback) {
        // The click target is the inner container, not the whole view; the callback is wrapped in
        // a UiActionTask bound to this view.
        this.binding.container.setOnClickListener(new ClickListenerWrapper(new UiActionTask(this, clickCallback, (byte) 0)));
    }

    public final void setHeader(CharSequence charSequence) {
        AppScope.setTextSafe(this.binding.header, charSequence);
    }

    public final void setHint(CharSequence charSequence) {
        this.binding.value.setHint(charSequence);
    }

    /**
     * Every text change revalidates, so a validator that rejects the new text shows its error
     * right away.
     */
    public final void setText(CharSequence charSequence) {
        this.binding.value.setText(charSequence);
        this.validate();
    }

}
