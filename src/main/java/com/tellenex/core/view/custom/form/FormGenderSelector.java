/*
 * Gender picker field that inflates its layout, binds the title, two clickable containers, two
 * radio buttons with labels and the radio group, then passes the FormGenderSelector attributes to
 * ViewClicks.readAttributes. setupListeners must be called for taps on a container to check its
 * radio button, since the constructor does not wire them. getSelectedGenderId reads the result,
 * and setup defers applying an initial selection to the view's message queue.
 */
package com.tellenex.core.view.custom.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.DispatchingCallback;
import unnamed.ErrorReporter;
import com.tellenex.core.databinding.ViewFormGenderSelectorFieldBinding;
import unnamed.UiTask;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

/**
 * Two-button gender picker. Each button is a RadioButton of a RadioGroup, next to a container with
 * its label.
 */
public final class FormGenderSelector extends LinearLayout {

    public final ViewFormGenderSelectorFieldBinding binding;

    public FormGenderSelector(Context context) {
        this(context, null);
    }

    public FormGenderSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_form_gender_selector_field, this);
        // Each lookup first stores its ID in id, so the exception below names the first child the
        // layout lacks; the eight nested checks are only this chain of null tests.
        int id = R.id.etGenderTitle;
        TextView etGenderTitle = (TextView) ViewBindings.findChildViewById(this, R.id.etGenderTitle);
        if (etGenderTitle != null) {
            id = R.id.femaleBtn;
            ConstraintLayout femaleBtn = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.femaleBtn);
            if (femaleBtn != null) {
                id = R.id.femaleRB;
                RadioButton femaleRB = (RadioButton) ViewBindings.findChildViewById(this, R.id.femaleRB);
                if (femaleRB != null) {
                    id = R.id.femaleText;
                    TextView femaleText = (TextView) ViewBindings.findChildViewById(this, R.id.femaleText);
                    if (femaleText != null) {
                        id = R.id.genderRG;
                        RadioGroup genderRG = (RadioGroup) ViewBindings.findChildViewById(this, R.id.genderRG);
                        if (genderRG != null) {
                            id = R.id.maleBtn;
                            ConstraintLayout maleBtn = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.maleBtn);
                            if (maleBtn != null) {
                                id = R.id.maleRB;
                                RadioButton maleRB = (RadioButton) ViewBindings.findChildViewById(this, R.id.maleRB);
                                if (maleRB != null) {
                                    id = R.id.maleText;
                                    TextView maleText = (TextView) ViewBindings.findChildViewById(this, R.id.maleText);
                                    if (maleText != null) {
                                        this.binding = new ViewFormGenderSelectorFieldBinding(this, etGenderTitle, femaleBtn, femaleRB, femaleText, genderRG, maleBtn, maleRB, maleText);
                                        ViewClicks.readAttributes(
                                                this,
                                                attrs,
                                                R.styleable.FormGenderSelector,
                                                0,
                                                new DispatchingCallback(this, (byte) 21));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If throwNullPointer returns, throw null still ends construction with a
        // NullPointerException.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Tapping anywhere on a container, not only on the small radio button, checks that container's
     * button.
     */
    public final void setupListeners() {
        ViewClicks.setClickListener(
                binding.femaleContainer,
                view -> binding.femaleButton.setChecked(true));
        ViewClicks.setClickListener(
                binding.maleContainer,
                view -> binding.maleButton.setChecked(true));
    }

    public final int getSelectedGenderId() {
        // Returns 0 only when the male button is checked; female checked and nothing checked both
        // give 1.
        return binding.maleButton.isChecked() ? 0 : 1;
    }

    public final void setup(int selectedGender) {
        // post runs the task later on the UI thread, after work already queued such as pending
        // layout, so setup may be called before the view is laid out; the selection is not yet
        // applied when setup returns.
        binding.getRoot().post(new UiTask(selectedGender, this, (byte) 3));
    }

}
