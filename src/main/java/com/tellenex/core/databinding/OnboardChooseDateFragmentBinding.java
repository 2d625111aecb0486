/*
 * Binds the layout for the date step of onboarding, giving typed access to the next button, date
 * picker, titles and zodiac wheel. inflate inflates onboard_choose_date_fragment and attaches it
 * to the parent only when attachToParent is set. It then looks up six children in a fixed order
 * and stops at the first one that is absent, reporting its resource name and returning null. When
 * all six are found, the constructor stores the views together with the root.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.zodiac.ZodiacWheelView;
import com.tellenex.core.view.spinners.DatePickerView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardChooseDateFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final DatePickerView datePicker;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ZodiacWheelView zodiacWheel;

    public OnboardChooseDateFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView nextButton, @NonNull DatePickerView datePicker,
            @NonNull TextView subTitle,
            @NonNull TextView title, @NonNull ZodiacWheelView zodiacWheel) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.datePicker = datePicker;
        this.subTitle = subTitle;
        this.title = title;
        this.zodiacWheel = zodiacWheel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is called on it.
     */
    public static OnboardChooseDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters at this point; attaching is left to the
        // explicit addView call below.
        View rootView = inflater.inflate(R.layout.onboard_choose_date_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Reassigning id before every lookup keeps it pointing at the view currently being
        // checked, which the code after the block relies on.
        int id;
        missingId: {
            id = R.id.btn_next;
            TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.date_picker;
            // A view with id date_picker that is not a DatePickerView makes this cast throw
            // ClassCastException rather than being reported as missing.
            DatePickerView datePicker = (DatePickerView) ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.zodiakWheel;
            ZodiacWheelView zodiacWheel = (ZodiacWheelView) ViewBindings.findChildViewById(rootView, id);
            if (zodiacWheel == null) {
                break missingId;
            }

            return new OnboardChooseDateFragmentBinding((ConstraintLayout) rootView,
                    nextButton, datePicker, subTitle, title, zodiacWheel);
        }
        // Example: if every lookup succeeds up to title but titleContainer is absent, id is
        // R.id.titleContainer, and that name is what gets reported.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
