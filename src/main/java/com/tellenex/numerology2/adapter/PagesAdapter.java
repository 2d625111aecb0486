/*
 * Serves a fixed list of ready-built views to a ViewPager, adding a page to the container when
 * asked and removing it when it is released.
 */
package com.tellenex.numerology2.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** Pages of the older screens' pagers: ready views, each with its tab title. */
public class PagesAdapter extends PagerAdapter {

    private final List<View> pages;
    private final List<String> titles;

    public PagesAdapter(List<View> pages, List<String> titles) {
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page itself as its key, so identity is the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        // The same View instance is added each time, so it must be removed in destroyItem before
        // it can be added again.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles, or a title list shorter than the pages, give a null tab title.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
