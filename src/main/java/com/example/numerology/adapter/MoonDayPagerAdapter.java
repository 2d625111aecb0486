/*
 * Feeds a pager from two public lists that callers fill in parallel: page i shows fragments.get(i)
 * under titles.get(i). getCount follows fragments alone, so each fragment needs a title at the
 * same index or getPageTitle throws.
 */
package com.example.numerology.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.numerology.ui.fragment.moonday.MoonDayPageFragment;

import java.util.ArrayList;
import java.util.List;

/** The lunar-day pages with their tab titles, in the order they are added. */
public class MoonDayPagerAdapter extends FragmentPagerAdapter {

    public final List<MoonDayPageFragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public MoonDayPagerAdapter(FragmentManager manager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED; the
        // pages beside it stop at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
