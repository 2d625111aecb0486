/*
 * Binds the first onboarding screen, giving typed fields for its privacy-policy and terms texts,
 * their rules container and the view pager. inflate inflates onboard_fragment, optionally attaches
 * it to the parent, and then checks five children by id in order. The first one not found ends the
 * checks, has its resource name reported, and makes inflate return null. Otherwise the constructor
 * receives the views along with the root.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final LinearLayout rulesContainer;
    @NonNull
    public final TextView termsOfUse;
    @NonNull
    public final ViewPager2 viewPager;

    public OnboardFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView privacyPolicy, @NonNull LinearLayout rulesContainer,
            @NonNull TextView termsOfUse, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.privacyPolicy = privacyPolicy;
        this.rulesContainer = rulesContainer;
        this.termsOfUse = termsOfUse;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public static OnboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout parameters, while attaching is left to the
        // attachToParent check that follows.
        View rootView = inflater.inflate(R.layout.onboard_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id always holds the lookup in progress, so after a break it names the view that was
        // absent.
        int id;
        missingId: {
            id = R.id.privacy_policy;
            TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.rulesContainer;
            LinearLayout rulesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rulesContainer == null) {
                break missingId;
            }

            id = R.id.spaceBG;
            SpaceBackgroundView spaceBackground =
                    (SpaceBackgroundView) ViewBindings.findChildViewById(rootView, id);
            if (spaceBackground == null) {
                break missingId;
            }

            id = R.id.terms_of_use;
            TextView termsOfUse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (termsOfUse == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Narrowing the root to ConstraintLayout requires the layout's top element to be one;
            // any other type throws ClassCastException here.
            return new OnboardFragmentBinding((ConstraintLayout) rootView, privacyPolicy,
                    rulesContainer, termsOfUse, viewPager);
        }
        // Example: if privacy_policy, rulesContainer and spaceBG are found but terms_of_use is
        // not, id is R.id.terms_of_use, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
