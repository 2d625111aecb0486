/*
 * Binds the layout for the gender and name step of onboarding, exposing the next button, two
 * gender views, a motion layout, the name field, titles and the root container. inflate inflates
 * onboard_gender_name_fragment and adds it to the parent only on request. It then looks up eight
 * children in a fixed order, using the root itself as the container rather than searching for it.
 * A complete set goes to the constructor; the first absent id is reported by name and null is
 * returned instead.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.core.view.custom.form.OnboardGenderView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardGenderNameFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final OnboardGenderView femaleGender;
    @NonNull
    public final OnboardGenderView maleGender;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final FormEditableFieldView nameField;
    /**
     * Holds the same object as rootView, because inflate passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleContainer;

    public OnboardGenderNameFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView nextButton, @NonNull OnboardGenderView femaleGender,
            @NonNull OnboardGenderView maleGender, @NonNull MotionLayout motionLayout,
            @NonNull FormEditableFieldView nameField, @NonNull ConstraintLayout container,
            @NonNull TextView subTitle, @NonNull TextView title,
            @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.femaleGender = femaleGender;
        this.maleGender = maleGender;
        this.motionLayout = motionLayout;
        this.nameField = nameField;
        this.container = container;
        this.subTitle = subTitle;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static OnboardGenderNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent only supplies layout parameters and attaching
        // follows the flag below.
        View rootView = inflater.inflate(R.layout.onboard_gender_name_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each lookup sets id first, so a break out of the block leaves id naming the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.btn_next;
            TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.female_img;
            OnboardGenderView femaleGender = (OnboardGenderView) ViewBindings.findChildViewById(rootView, id);
            if (femaleGender == null) {
                break missingId;
            }

            id = R.id.male_img;
            OnboardGenderView maleGender = (OnboardGenderView) ViewBindings.findChildViewById(rootView, id);
            if (maleGender == null) {
                break missingId;
            }

            id = R.id.motionLayout;
            // The view with id motionLayout must be a MotionLayout; any other type makes this cast
            // throw ClassCastException instead of being reported.
            MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.nameField;
            FormEditableFieldView nameField =
                    (FormEditableFieldView) ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }

            // The root needs no lookup: it is cast directly, so a root of another type throws here
            // instead of being reported as missing.
            ConstraintLayout container = (ConstraintLayout) rootView;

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

            return new OnboardGenderNameFragmentBinding((ConstraintLayout) rootView, nextButton,
                    femaleGender, maleGender, motionLayout, nameField, container, subTitle, title,
                    titleContainer);
        }
        // Example: if lookups succeed through nameField but sub_title is absent, id holds
        // R.id.sub_title, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
