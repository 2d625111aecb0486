/*
 * Binds the layout for the time step of onboarding, exposing the next and skip buttons,
 * time-options image, time picker, titles and zodiac indicator. inflate inflates
 * onboard_choose_time_fragment and adds it to the parent only when attachToParent is true. It then
 * checks eight children by id in a fixed order. Each lookup must succeed before the next one runs,
 * and reaching the end leads to the constructor. The first failure jumps out of the labelled
 * block, where the name of that id is reported and null is returned.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.zodiac.ZodiacIndicator;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardChooseTimeFragmentBinding implements ViewBinding {
    /**
     * The inflated root, narrowed from the plain View returned by the inflater; getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final AppCompatImageView timeOptionsImage;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TimePickerView timePicker;
    @NonNull
    public final TextView title;
    @NonNull
    public final ZodiacIndicator zodiacIndicator;

    public OnboardChooseTimeFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView nextButton, @NonNull TextView skipButton,
            @NonNull AppCompatImageView timeOptionsImage, @NonNull TextView subTitle,
            @NonNull TimePickerView timePicker, @NonNull TextView title,
            @NonNull ZodiacIndicator zodiacIndicator) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.timeOptionsImage = timeOptionsImage;
        this.subTitle = subTitle;
        this.timePicker = timePicker;
        this.title = title;
        this.zodiacIndicator = zodiacIndicator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null whenever attachToParent is true, because the view is then added to
     * it directly.
     */
    public static OnboardChooseTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only shapes the root's layout parameters, and
        // attaching waits for the check below.
        View rootView = inflater.inflate(R.layout.onboard_choose_time_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is updated before each lookup, so a break leaves it naming the view that was not
        // found, and the earliest absent view in this order is the one reported.
        int id;
        missingId: {
            id = R.id.btn_next;
            TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            TextView skipButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.imgTimeOptions;
            AppCompatImageView timeOptionsImage =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (timeOptionsImage == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.timePicker;
            // The cast assumes the view with id timePicker is a TimePickerView; another type there
            // throws ClassCastException instead of taking the missing-id path.
            TimePickerView timePicker = (TimePickerView) ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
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
            ZodiacIndicator zodiacIndicator = (ZodiacIndicator) ViewBindings.findChildViewById(rootView, id);
            if (zodiacIndicator == null) {
                break missingId;
            }

            // The root is narrowed to ConstraintLayout here, so the layout's top element must be
            // of that type.
            return new OnboardChooseTimeFragmentBinding((ConstraintLayout) rootView, nextButton,
                    skipButton, timeOptionsImage, subTitle, timePicker, title, zodiacIndicator);
        }
        // Example: if btn_next is found but btn_skip is absent, the loop of checks stops at once,
        // id stays R.id.btn_skip, and its full resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
