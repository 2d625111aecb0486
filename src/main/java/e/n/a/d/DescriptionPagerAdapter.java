/*
 * Serves pages straight from two parallel lists that callers fill. fragments and titles must be
 * appended together so that one index names the same page in both; a page without a title makes
 * getPageTitle throw. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches
 * the resumed state.
 */
package e.n.a.d;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of a chosen name's screen with their titles, in the order they are added. */
public class DescriptionPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    public final List<T> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public DescriptionPagerAdapter(FragmentManager manager) {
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
