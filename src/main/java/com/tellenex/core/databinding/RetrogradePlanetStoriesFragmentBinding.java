/*
 * Gives typed access to the retrograde_planet_stories_fragment layout under a ConstraintLayout
 * root. The layout holds a close button, a page indicator, a ViewPager2 pager, two action views
 * and a ProgressBar for each action. inflate builds and optionally attaches the tree, then bind
 * looks up seven children in order and keeps every one of them. If all are found, bind returns the
 * binding. Otherwise it logs the first missing id and returns null, so callers must check for null
 * before using the fields.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tellenex.core.view.custom.pageIndicator.PageIndicatorView;
import com.tellenex.numerology2.R;

import unnamed.ProblemLogger;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RetrogradePlanetStoriesFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView storiesPagerClose;

    /**
     * Bound from stories_pager_page_indicator. This field and pager below drop the id's
     * stories_pager prefix, so match them through bind.
     */
    public final PageIndicatorView pageIndicator;

    public final ViewPager2 pager;

    public final TextView storiesPagerPostToInstagram;

    /**
     * Each action view is paired with a ProgressBar field declared next to it: this one with the
     * post-to-Instagram text, and the field below with the share image.
     */
    public final ProgressBar storiesPagerPostToInstagramProgress;

    public final ImageView storiesPagerShareAny;

    public final ProgressBar storiesPagerShareAnyProgress;

    /**
     * Parameter order mirrors field order. Both ImageViews and both ProgressBars share types, so a
     * swap at the call site would still compile.
     */
    public RetrogradePlanetStoriesFragmentBinding(ConstraintLayout rootView,
                                                  ImageView storiesPagerClose,
                                                  PageIndicatorView pageIndicator,
                                                  ViewPager2 pager,
                                                  TextView storiesPagerPostToInstagram,
                                                  ProgressBar storiesPagerPostToInstagramProgress,
                                                  ImageView storiesPagerShareAny,
                                                  ProgressBar storiesPagerShareAnyProgress) {
        this.rootView = rootView;
        this.storiesPagerClose = storiesPagerClose;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
        this.storiesPagerPostToInstagram = storiesPagerPostToInstagram;
        this.storiesPagerPostToInstagramProgress = storiesPagerPostToInstagramProgress;
        this.storiesPagerShareAny = storiesPagerShareAny;
        this.storiesPagerShareAnyProgress = storiesPagerShareAnyProgress;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RetrogradePlanetStoriesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                 boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.retrograde_planet_stories_fragment, parent, false);
        // parent must be non-null when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RetrogradePlanetStoriesFragmentBinding bind(View rootView) {
        // Assigned before each lookup. Its value at a break is therefore the id that was not
        // found.
        int id;
        // Any missing view leaves the block with its id for the error report below.
        missingId: {
            id = R.id.stories_pager_close;
            ImageView storiesPagerClose = ViewBindings.findChildViewById(rootView, id);
            if (storiesPagerClose == null) {
                break missingId;
            }

            id = R.id.stories_pager_page_indicator;
            PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.stories_pager_pager;
            // The pager is found like the other views. Nothing here sets its adapter or links it
            // to the indicator.
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.stories_pager_post_to_instagram;
            TextView storiesPagerPostToInstagram = ViewBindings.findChildViewById(rootView, id);
            if (storiesPagerPostToInstagram == null) {
                break missingId;
            }

            id = R.id.stories_pager_post_to_instagram_progress;
            ProgressBar storiesPagerPostToInstagramProgress = ViewBindings.findChildViewById(rootView, id);
            if (storiesPagerPostToInstagramProgress == null) {
                break missingId;
            }

            // Seven lookups run in sequence, and each must succeed before the next one runs.
            id = R.id.stories_pager_share_any;
            ImageView storiesPagerShareAny = ViewBindings.findChildViewById(rootView, id);
            if (storiesPagerShareAny == null) {
                break missingId;
            }

            id = R.id.stories_pager_share_any_progress;
            ProgressBar storiesPagerShareAnyProgress = ViewBindings.findChildViewById(rootView, id);
            if (storiesPagerShareAnyProgress == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups pass. A root of another type throws
            // here rather than being logged.
            return new RetrogradePlanetStoriesFragmentBinding((ConstraintLayout) rootView, storiesPagerClose,
                    pageIndicator, pager, storiesPagerPostToInstagram, storiesPagerPostToInstagramProgress,
                    storiesPagerShareAny, storiesPagerShareAnyProgress);
        }
        // For example, if stories_pager_share_any is missing, the five earlier lookups succeed, id
        // becomes R.id.stories_pager_share_any, the block exits, and this logs that name.
        ProblemLogger.log(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
