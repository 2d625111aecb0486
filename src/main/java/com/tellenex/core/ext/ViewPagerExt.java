/*
 * Helpers around ViewPager2. findPageView locates the view for a page position, first among views
 * laid out by the pager's inner RecyclerView, then among fragments kept by an
 * ExpertProfilePagerAdapter, and getRecyclerView supplies that inner RecyclerView.
 * addPageChangeCallback registers a callback once, and setUpWithModels wires a new
 * WithModelsController's adapter and callback into a pager.
 */
package com.tellenex.core.ext;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.DelegateFunction;
import unnamed.ExpertProfilePagerAdapter;

public abstract class ViewPagerExt {
    /**
     * Returns null when neither source has the page, for example when the adapter is another type
     * or holds no fragment at that position.
     */
    public static final View findPageView(ViewPager2 findPageView, int position) {
        RecyclerView recyclerView = getRecyclerView(findPageView);
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View pageView;
            if (layoutManager != null) {
                pageView = layoutManager.findViewByPosition(position);
            } else {
                pageView = null;
            }
            if (pageView != null) {
                return pageView;
            }
        }
        // Page not laid out in the recycler: fall back to the page held by the adapter
        RecyclerView.Adapter adapter = findPageView.getAdapter();
        ExpertProfilePagerAdapter arguments;
        if (adapter instanceof ExpertProfilePagerAdapter) {
            arguments = (ExpertProfilePagerAdapter) adapter;
        } else {
            arguments = null;
        }
        Fragment parentHost;
        if (arguments != null && (parentHost = arguments.fragmentsByPosition.get(position)) != null) {
            return parentHost.getView();
        }
        return null;
    }

    /**
     * Takes the pager's first child as its RecyclerView; a child of another type makes the cast
     * throw, which is caught and turned into null.
     */
    public static final RecyclerView getRecyclerView(ViewPager2 viewPager2) {
        try {
            View childAt = viewPager2.getChildAt(0);
            return (RecyclerView) childAt;
        } catch (Exception e) {
            return null;
        }
    }

    public static final void addPageChangeCallback(ViewPager2 viewPager2, ViewPager2.OnPageChangeCallback callback) {
        // Unregistering first keeps repeated calls from registering the same callback twice.
        viewPager2.unregisterOnPageChangeCallback(callback);
        viewPager2.registerOnPageChangeCallback(callback);
    }

    public static final void setUpWithModels(ViewPager2 setUpWithModels, DelegateFunction delegateFunction) {
        WithModelsController withModelsController = new WithModelsController();
        setUpWithModels.setAdapter(withModelsController.getAdapter());
        withModelsController.setCallback((kotlin.jvm.functions.Function1) delegateFunction);
        withModelsController.requestModelBuild();
    }
}
