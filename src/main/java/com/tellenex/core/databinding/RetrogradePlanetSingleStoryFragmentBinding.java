/*
 * Gives typed access to the retrograde_planet_single_story_fragment layout, whose ConstraintLayout
 * root holds an image, a subtitle and a title. inflate builds and optionally attaches the tree,
 * then bind checks six child ids in order. It keeps three of them in the returned binding. If any
 * lookup fails, bind logs that id and returns null. Unlike the fragment-container bindings, there
 * is no container field and the root is cast to ConstraintLayout.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.numerology2.R;

import unnamed.ProblemLogger;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RetrogradePlanetSingleStoryFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is cast from the inflated root only after every lookup succeeds.
     */
    public final ConstraintLayout rootView;

    public final SimpleDraweeView storiesPagerImage;

    public final AppCompatTextView storiesPagerSubtitle;

    public final TextView storiesPagerTitle;

    public RetrogradePlanetSingleStoryFragmentBinding(ConstraintLayout rootView,
                                                      SimpleDraweeView storiesPagerImage,
                                                      AppCompatTextView storiesPagerSubtitle,
                                                      TextView storiesPagerTitle) {
        this.rootView = rootView;
        this.storiesPagerImage = storiesPagerImage;
        this.storiesPagerSubtitle = storiesPagerSubtitle;
        this.storiesPagerTitle = storiesPagerTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RetrogradePlanetSingleStoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                     boolean attachToParent) {
        // Inflating without attaching keeps the return value the layout root and still gives it
        // parent-based layout params.
        View root = inflater.inflate(R.layout.retrograde_planet_single_story_fragment, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RetrogradePlanetSingleStoryFragmentBinding bind(View rootView) {
        int id;
        // Any missing view leaves the block with its id for the error report below.
        missingId: {
            // chat_landing_bg, horizontalGuide and stories_pager_separator are checked for
            // presence only. No field keeps them.
            id = R.id.chat_landing_bg;
            ImageView chatLandingBg = ViewBindings.findChildViewById(rootView, id);
            if (chatLandingBg == null) {
                break missingId;
            }

            // A Guideline is looked up like any other View. If it is missing, binding fails just
            // as it would for a visible view.
            id = R.id.horizontalGuide;
            Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuide == null) {
                break missingId;
            }

            id = R.id.stories_pager_image;
            SimpleDraweeView storiesPagerImage = ViewBindings.findChildViewById(rootView, id);
            if (storiesPagerImage == null) {
                break missingId;
            }

            // This separator sits between the image and subtitle checks, so its absence is
            // reported before a missing subtitle or title.
            id = R.id.stories_pager_separator;
            ImageView storiesPagerSeparator = ViewBindings.findChildViewById(rootView, id);
            if (storiesPagerSeparator == null) {
                break missingId;
            }

            id = R.id.stories_pager_subtitle;
            AppCompatTextView storiesPagerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (storiesPagerSubtitle == null) {
                break missingId;
            }

            id = R.id.stories_pager_title;
            TextView storiesPagerTitle = ViewBindings.findChildViewById(rootView, id);
            if (storiesPagerTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // lookups, instead of being logged.
            return new RetrogradePlanetSingleStoryFragmentBinding((ConstraintLayout) rootView, storiesPagerImage,
                    storiesPagerSubtitle, storiesPagerTitle);
        }
        // For example, if stories_pager_title alone is missing, the five earlier checks pass and
        // this message names stories_pager_title.
        ProblemLogger.log(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
