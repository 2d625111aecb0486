/*
 * ViewPager2 adapter that shows one StoryFragment per story in the given list. createFragment
 * turns the story at a position into a fragment whose arguments carry the title, the text, and the
 * preview and full image URIs. getItemView looks up a page that has already been created through
 * the fragment manager. The page count follows the list's size.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class StoryPagerAdapter extends FragmentStateAdapter {
    public final ArrayList stories;
    public final FragmentManager fragmentManager;

    public StoryPagerAdapter(FragmentManager fragmentHost, Lifecycle lifecycleHolder, ArrayList arrayList) {
        // A null lifecycle is rejected here with NullPointerException.
        super(fragmentHost, java.util.Objects.requireNonNull(lifecycleHolder));
        this.stories = arrayList;
        this.fragmentManager = fragmentHost;
    }

    /** The story page shown at position, once built (the adapter tags its pages "f" + item id), else null. */
    public final StoryFragment getItemView(int position) {
        Fragment page = fragmentManager.findFragmentByTag("f" + getItemId(position));
        return page instanceof StoryFragment ? (StoryFragment) page : null;
    }

    @Override
    public final int getItemCount() {
        return this.stories.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        // The list is raw, so each element must be a RetrogradePlanetStoryModel or this cast
        // fails.
        RetrogradePlanetStoryModel retrogradePlanetStoryModel = (RetrogradePlanetStoryModel) this.stories.get(i);
        StoryFragment.Companion logoutMiddleware = StoryFragment.Companion;
        String title = retrogradePlanetStoryModel.title;
        String text = retrogradePlanetStoryModel.text;
        Uri parse = Uri.parse(retrogradePlanetStoryModel.imagePreview);
        Uri parse2 = Uri.parse(retrogradePlanetStoryModel.image);
        logoutMiddleware.getClass();
        // These getClass calls throw NullPointerException if the title or either parsed Uri is
        // null; text is passed on unchecked.
        title.getClass();
        parse.getClass();
        parse2.getClass();
        StoryFragment storyFragment = new StoryFragment();
        Bundle bundle = new Bundle();
        // Putting the values into the fragment's arguments Bundle lets the fragment get them back
        // when it is recreated.
        bundle.putString("story:title", title);
        bundle.putString("story:text", text);
        bundle.putParcelable("story:preview", parse);
        bundle.putParcelable("story:image", parse2);
        storyFragment.setArguments(bundle);
        return storyFragment;
    }
}
