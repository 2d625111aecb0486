/*
 * Builds the landing page's profile header. It inflates its layout and binds the birth date and
 * time text, the name, the zodiac info container and the animated zodiac sign. getBinding gives
 * callers access to those views, and setupProfileImageZodiak turns a ZodiacSign into the sign
 * shown. Construction fails through the error reporter if any of the four views is missing.
 */
package com.tellenex.core.view.custom.landingPageViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.zodiac.AnimatedZodiacSignView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import com.tellenex.core.databinding.ViewLandingProfileHeaderBinding;
import unnamed.ZodiacSign;
import com.tellenex.core.model.Zodiac;
import androidx.viewbinding.ViewBindings;

public final class LandingProfileHeaderView extends ConstraintLayout {
    public final ViewLandingProfileHeaderBinding binding;

    public LandingProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_landing_profile_header, this);
        // Branches set id before each lookup, so the error names the first view that was not
        // found.
        int id;
        AppCompatTextView userInfoBirthDateTime = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.user_info_birth_date_time);
        if (userInfoBirthDateTime != null) {
            id = R.id.user_info_name;
            AppCompatTextView userInfoName = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.user_info_name);
            if (userInfoName != null) {
                id = R.id.user_info_zodiac_container;
                ZodiacInfoContainerView userInfoZodiacContainer = (ZodiacInfoContainerView) ViewBindings.findChildViewById(this, R.id.user_info_zodiac_container);
                if (userInfoZodiacContainer != null) {
                    id = R.id.user_info_zodiac_image;
                    AnimatedZodiacSignView userInfoZodiacImage = (AnimatedZodiacSignView) ViewBindings.findChildViewById(this, R.id.user_info_zodiac_image);
                    if (userInfoZodiacImage != null) {
                        binding = new ViewLandingProfileHeaderBinding(this, userInfoBirthDateTime, userInfoName, userInfoZodiacContainer, userInfoZodiacImage);
                        return;
                    }
                }
            }
        } else {
            id = R.id.user_info_birth_date_time;
        }

        ErrorReporter.fail("Missing required view with ID: ".concat(
                getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Exposes the binding so callers can reach the bound child views directly.
     */
    public final ViewLandingProfileHeaderBinding getBinding() {
        return binding;
    }

    public void setupProfileImage(String profileImage) {
    }

    /**
     * Maps ZodiacSign to Zodiac by ordinal, so both enums must list the signs in the same order:
     * ordinal n picks Zodiac.values()[n]. An ordinal past the end of Zodiac throws
     * ArrayIndexOutOfBoundsException, and a null signId throws NullPointerException.
     */
    public void setupProfileImageZodiak(ZodiacSign signId) {
        binding.zodiacImage.setSign(Zodiac.values()[signId.ordinal()]);
    }
}
