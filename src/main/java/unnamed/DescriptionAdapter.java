package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.Pair;

/**
 * Pages of a matrix screen's descriptions: one text page per (title, text) pair, the title going
 * to the tab and the text to the page.
 */
public final class DescriptionAdapter extends FragmentStateAdapter {
    public final List pages;

    public DescriptionAdapter(Fragment fragment, List pages) {
        super(fragment);
        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    @Override
    public Fragment createFragment(int position) {
        HoroscopeTabTextFragment page = new HoroscopeTabTextFragment();
        Bundle arguments = new Bundle();
        arguments.putString(page.textKey, (String) ((Pair) this.pages.get(position)).getSecond());
        page.setArguments(arguments);
        return page;
    }
}
