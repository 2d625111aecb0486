/*
 * Binds the layout for the city step of onboarding, exposing the next button, city field,
 * time-options image, title texts and zodiac indicator as final fields. inflate inflates
 * onboard_choose_city_fragment, attaches it to the parent only when asked, and then looks up seven
 * children by id in turn, each of which must be present. On success the constructor stores the
 * views with the root. On the first failed lookup, the name of that id is reported and null is
 * returned instead of a binding.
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

import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.zodiac.ZodiacIndicator;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardChooseCityFragmentBinding implements ViewBinding {
    /**
     * The inflated root, narrowed from the plain View returned by the inflater.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final FormContentFieldView cityField;
    @NonNull
    public final AppCompatImageView timeOptionsImage;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ZodiacIndicator zodiacIndicator;

    public OnboardChooseCityFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView nextButton, @NonNull FormContentFieldView cityField,
            @NonNull AppCompatImageView timeOptionsImage,
            @NonNull TextView subTitle, @NonNull TextView title,
            @NonNull ZodiacIndicator zodiacIndicator) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.cityField = cityField;
        this.timeOptionsImage = timeOptionsImage;
        this.subTitle = subTitle;
        this.title = title;
        this.zodiacIndicator = zodiacIndicator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Callers must pass a non-null parent when attachToParent is true, because the view is then
     * added to it directly.
     */
    public static OnboardChooseCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that attaching stays under the control of attachToParent,
        // while the parent still supplies layout parameters.
        View rootView = inflater.inflate(R.layout.onboard_choose_city_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id tracks the lookup in progress; because the lookups run in this fixed order, the first
        // absent view in the list decides what is reported.
        int id;
        missingId: {
            id = R.id.btn_next;
            TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.cityText;
            // The cast assumes the view with id cityText is a FormContentFieldView; a view of
            // another type there throws ClassCastException rather than taking the missing-id path.
            FormContentFieldView cityField = (FormContentFieldView) ViewBindings.findChildViewById(rootView, id);
            if (cityField == null) {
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

            return new OnboardChooseCityFragmentBinding((ConstraintLayout) rootView,
                    nextButton, cityField, timeOptionsImage, subTitle, title, zodiacIndicator);
        }
        // Example: if btn_next and cityText are found but imgTimeOptions is absent, the break
        // leaves id at R.id.imgTimeOptions, and the reported message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
