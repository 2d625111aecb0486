/*
 * Editable form field built from a header, an EditText inside a bordered container, and an error
 * line, bound through binding. setText and validator removal run validate, which checks validators
 * in insertion order and shows the first failure; getHasError reruns the check on demand and
 * reports it even when validation is off. The other members wrap the EditText: text watchers,
 * editor actions, selection, keyboard hiding, border colour and an optional whitespace input
 * filter.
 */
package com.tellenex.core.view.custom.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import com.tellenex.core.databinding.ViewFormEditableFieldBinding;
import unnamed.AppHelpers;
import unnamed.AppStateHolder;
import unnamed.AppScope;
import kotlin.collections.ArraysKt;
import unnamed.DimenUtils;
import unnamed.EditorActionListener;
import unnamed.ErrorReporter;
import unnamed.ResourceIds;
import unnamed.SharedHolder;
import unnamed.TextValidator;
import unnamed.TextChangeListener;
import unnamed.UiActionTask;
import unnamed.ValueFunction;
import unnamed.ViewClicks;
import unnamed.WhiteSpaceInputFilter;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import com.tellenex.core.ext.FragmentExtKt;

public final class FormEditableFieldView extends LinearLayout {

    public final ViewFormEditableFieldBinding binding;
    public final LinkedHashSet<TextValidator> validators = new LinkedHashSet<>();
    public boolean errorInvisibleInsteadOfGone;
    public boolean whiteSpaceFilterEnabled;
    /**
     * Starts true, so validators run from the first setText on.
     */
    public boolean validationEnabled = true;
    public boolean dirty;

    public FormEditableFieldView(Context context) {
        this(context, null);
    }

    public FormEditableFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_form_editable_field, this);
        // id tracks the view being looked up so the exception below names the one that is missing.
        int id = R.id.etContainer;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(this, R.id.etContainer);
        if (container != null) {
            id = R.id.etValue;
            EditText etValue = (EditText) ViewBindings.findChildViewById(this, R.id.etValue);
            if (etValue != null) {
                id = R.id.tvError;
                TextView tvError = (TextView) ViewBindings.findChildViewById(this, R.id.tvError);
                if (tvError != null) {
                    id = R.id.tvHeader;
                    TextView tvHeader = (TextView) ViewBindings.findChildViewById(this, R.id.tvHeader);
                    if (tvHeader != null) {
                        this.binding = new ViewFormEditableFieldBinding(this, container, etValue, tvError, tvHeader);
                        setOrientation(LinearLayout.VERTICAL);
                        ViewClicks.readAttributes(
                                this,
                                attrs,
                                R.styleable.FormField,
                                0,
                                new UiActionTask(this, context, (byte) 1));
                        return;
                    }
                }
            }
        }
        // If throwNullPointer returns, throw null still ends construction with a
        // NullPointerException.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    public final void addTextWatcher(ValueFunction callback) {
        // Each call adds another watcher and none are removed here, so repeated calls stack
        // watchers.
        this.binding.value.addTextChangedListener(new TextChangeListener(this, callback));
    }

    /**
     * Focus is always cleared. The keyboard is hidden only when the EditText's context is an
     * AppCompatActivity.
     */
    public final void hideKeyboard() {
        ViewClicks.clearEditTextFocus(binding.value);
        Context context = binding.value.getContext();
        AppCompatActivity selfReference = context instanceof AppCompatActivity ? (AppCompatActivity)context : null;
        if (selfReference != null) {
            FragmentExtKt.hideKeyboard(selfReference);
        }
    }

    public final void updateErrorVisibility() {
        binding.error.setVisibility(errorInvisibleInsteadOfGone ? View.INVISIBLE : View.GONE);
    }

    public final void removeValidator(TextValidator validator) {
        this.validators.remove(validator);
        this.validate();
    }

    /**
     * Shows the message regardless of validationEnabled.
     */
    public final void showError(String errorMessage) {
        binding.error.setText(errorMessage);
        binding.error.setVisibility(View.VISIBLE);
    }

    /**
     * With validation off only hides the error; otherwise the first validator rejecting the text
     * shows its message and the rest are skipped, and with none failing the error is hidden.
     */
    public final void validate() {

        if (!this.validationEnabled) {
            this.updateErrorVisibility();
            return;
        }
        String string = this.getText().toString();
        for (TextValidator validator : this.validators) {
            if (!validator.isValid(string)) {
                this.showError(validator.getErrorMessage());
                return;
            }
        }

        this.updateErrorVisibility();
    }

    public final EditText getEditText() {
        return this.binding.value;
    }

    /**
     * Hides the error first, then checks validators in order even when validation is off; a
     * failure returns true, but its message is shown only while validationEnabled is true.
     * Example: validation off plus a failing validator gives true with the error line hidden.
     */
    public final boolean getHasError() {
        String string = this.getText().toString();
        this.updateErrorVisibility();

        for (TextValidator validator : this.validators) {
            if (!validator.isValid(string)) {
                if (validationEnabled) {
                    this.showError(validator.getErrorMessage());
                }
                return true;
            }
        }

        return false;
    }

    public final CharSequence getHeader() {
        CharSequence charSequence = this.binding.header.getText();
        return charSequence;
    }

    public final CharSequence getHint() {
        CharSequence charSequence = this.binding.value.getHint();
        return charSequence;
    }

    public final CharSequence getText() {
        // Returns the live Editable, which changes as the user types; call toString for a
        // snapshot.
        Editable editable = this.binding.value.getText();
        return editable;
    }

    public final void setBorderColor(int color) {
        View container = binding.container;
        float density = ViewClicks.density;
        Drawable background = container.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable ? (GradientDrawable)background : null;
        // Only a GradientDrawable background gets a new border; any other background is left
        // alone.
        if (drawable == null) {
            return;
        }
        // mutate gives this drawable its own state so the new stroke does not appear on other
        // views sharing the same background resource.
        drawable.mutate();
        drawable.setStroke((int) DimenUtils.dpToPx(1.0F), AppHelpers.getViewColor(container, color));
    }

    public final void setEditorActionListener(ValueFunction function) {
        // setOnEditorActionListener holds one listener, so each call replaces the previous one.
        binding.value.setOnEditorActionListener(new EditorActionListener(function, (byte) 0));
    }

    public final void setHeader(CharSequence charSequence) {
        AppScope.setTextSafe(this.binding.header, charSequence);
    }

    public final void setHint(CharSequence charSequence) {
        this.binding.value.setHint(charSequence);
    }

    public final void setSelection(int index) {
        // EditText.setSelection throws for an index outside the text, such as 10 on a 4-character
        // text; that is swallowed and the cursor stays put.
        try {
            this.binding.value.setSelection(index);
        } catch (Exception exception) {
            // invalid selection is ignored
        }
    }

    public final void setText(CharSequence charSequence) {
        String string = charSequence.toString();
        EditText editText = this.binding.value;
        // Equal text returns early so the EditText is not reset, which would fire its text
        // watchers, move the cursor and revalidate with no change; charSequence must not be null.
        if (Intrinsics.areEqual(editText.getText().toString(), string)) return;
        editText.setText(Editable.Factory.getInstance().newEditable(charSequence.toString()));
        this.validate();
    }

    public final void setWhiteSpaceFilter(boolean enabled) {
        // The flag is stored before the duplicate check, so a call changes it even when no filter
        // is added.
        this.whiteSpaceFilterEnabled = enabled;
        SharedHolder holder = new SharedHolder(this);
        WhiteSpaceInputFilter filter = new WhiteSpaceInputFilter(holder);
        TextView editText = binding.value;
        InputFilter[] inputFilterArray = editText.getFilters();
        // At most one WhiteSpaceInputFilter is attached; a later call finds it and returns.
        for (InputFilter existing : inputFilterArray) {
            if (existing instanceof WhiteSpaceInputFilter) {
                return;
            }
        }
        // Existing filters are copied and kept, with the new filter appended last.
        List list = ArraysKt.toList(editText.getFilters());
        ArrayList collection = new ArrayList<>(list);
        collection.add(filter);
        editText.setFilters((InputFilter[]) collection.toArray(new InputFilter[0]));
    }

}
