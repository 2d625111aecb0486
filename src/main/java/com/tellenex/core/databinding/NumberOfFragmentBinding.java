/*
 * Holds typed references to the views of the number_of_fragment layout, so callers reach them
 * through fields rather than repeated id lookups. The static inflate method builds the view tree
 * and attaches it to a parent only when asked. It then looks up each required child by id in a
 * fixed order, and calls the constructor only when every lookup succeeds; the constructor just
 * stores the views in final fields. When a lookup fails, control leaves the labelled block early,
 * the resource name of the failing id is passed to ErrorReporter.report, and inflate returns null.
 * getRoot returns the inflated root so the caller can place it on screen.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumberOfFragmentBinding implements ViewBinding {
    @NonNull
    public final NumerologyFragmentContainer rootView;
    @NonNull
    public final AppCompatTextView bigNumber;
    @NonNull
    public final NumerologyTextContentView defaultContentContainer;
    @NonNull
    public final NumerologyFragmentContainer container;
    @NonNull
    public final ViewPager2 numbersPager;
    @NonNull
    public final ImageView pentagramImage;
    @NonNull
    public final LinearLayout personalNumberContentContainer;
    @NonNull
    public final ImageView smallPentagramImage;
    @NonNull
    public final TabLayout tabLayout;

    public NumberOfFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
            @NonNull AppCompatTextView bigNumber,
            @NonNull NumerologyTextContentView defaultContentContainer,
            @NonNull NumerologyFragmentContainer container, @NonNull ViewPager2 numbersPager,
            @NonNull ImageView pentagramImage,
            @NonNull LinearLayout personalNumberContentContainer,
            @NonNull ImageView smallPentagramImage, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.bigNumber = bigNumber;
        this.defaultContentContainer = defaultContentContainer;
        this.container = container;
        this.numbersPager = numbersPager;
        this.pentagramImage = pentagramImage;
        this.personalNumberContentContainer = personalNumberContentContainer;
        this.smallPentagramImage = smallPentagramImage;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because the inflated view is added to
     * it directly.
     */
    public static NumberOfFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false lets the parent supply layout parameters for
        // the root without attaching it; attaching is done only on the next line, when requested.
        View rootView = inflater.inflate(R.layout.number_of_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is set before each lookup, so after an early break it still names the view that was
        // not found; since the lookups run in this order, the first absent view in the list is the
        // one reported.
        int id;
        missingId: {
            id = R.id.big_number;
            AppCompatTextView bigNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bigNumber == null) {
                break missingId;
            }

            id = R.id.defaultContentContainer;
            NumerologyTextContentView defaultContentContainer =
                    (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, id);
            if (defaultContentContainer == null) {
                break missingId;
            }

            // No lookup is needed here because the layout root is itself the container; if the
            // root were some other type, this cast would throw ClassCastException instead of
            // taking the missing-id path.
            NumerologyFragmentContainer container = (NumerologyFragmentContainer) rootView;

            id = R.id.numbersPager;
            ViewPager2 numbersPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (numbersPager == null) {
                break missingId;
            }

            id = R.id.pentagram_img;
            ImageView pentagramImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pentagramImage == null) {
                break missingId;
            }

            id = R.id.personalNumberContentContainer;
            LinearLayout personalNumberContentContainer =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (personalNumberContentContainer == null) {
                break missingId;
            }

            id = R.id.small_circle_img;
            ImageView circleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (circleImage == null) {
                break missingId;
            }

            id = R.id.small_pentagram_img;
            ImageView smallPentagramImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smallPentagramImage == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new NumberOfFragmentBinding((NumerologyFragmentContainer) rootView, bigNumber,
                    defaultContentContainer, container, numbersPager, pentagramImage,
                    personalNumberContentContainer, smallPentagramImage, tabLayout);
        }
        // Example: if big_number and defaultContentContainer are found but numbersPager is not, id
        // still holds R.id.numbersPager, and getResourceName yields its full name in
        // package:type/entry form for the reported message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
