/*
 * Onboarding gender picker that only overrides the female option: label from R.string.female, id
 * 1, and separate active and inactive images.
 */
package com.tellenex.core.view.custom.form;

import android.content.Context;
import android.util.AttributeSet;

import com.tellenex.numerology2.R;

import java.util.Objects;

import unnamed.GenderSelectorView;
import unnamed.OptionItem;

public final class OnboardGenderView extends GenderSelectorView {
    public OnboardGenderView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public final OptionItem getFemaleOption() {
        // requireNonNull fails fast if the string lookup returns null.
        return new OptionItem(
                Objects.requireNonNull(getContext().getString(R.string.female)),
                1,
                R.drawable.onboard_female,
                R.drawable.onboard_female_inactive);
    }
}
