package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tellenex.numerology2.ui.fragment.experts.ExpertProfileFragment;

import java.util.LinkedHashMap;

/**
 * A two-tab pager for one expert. Each fragment it creates is recorded under its position.
 */
public final class ExpertProfilePagerAdapter extends FragmentStateAdapter {
    public final int expertId;
    public final LinkedHashMap<Integer, Fragment> fragmentsByPosition;

    public ExpertProfilePagerAdapter(ExpertProfileFragment fragment, int i) {
        super(fragment.getChildFragmentManager(), prepareLifecycle(fragment));
        this.expertId = i;
        this.fragmentsByPosition = new LinkedHashMap<>();
    }

    // The lifecycle host has to be prepared before the superclass constructor reads it.
    private static Lifecycle prepareLifecycle(ExpertProfileFragment expertProfileFragment) {
        Lifecycle l = expertProfileFragment.getLifecycle();
        // The fragment's own lifecycle: it needs no preparing.
        return l;
    }

    @Override
    public final int getItemCount() {
        // This must match the positions createFragment accepts, which are only 0 and 1.
        return 2;
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment expertAboutTabFragment;
        int id = this.expertId;
        if (i == 0) {
            ExpertAboutTabFragment.Companion.getClass();
            expertAboutTabFragment = new ExpertAboutTabFragment();
            Bundle bundle = new Bundle();
            // Both tabs read the id from the same argument key, "expert_reviews_exp_id".
            bundle.putInt("expert_reviews_exp_id", id);
            expertAboutTabFragment.setArguments(bundle);
        } else if (i != 1) {
            // Any position other than 0 or 1 is a failure.
            Failures.fail("no other tabs");
            return null;
        } else {
            ExpertReviewsTabFragment.Companion.getClass();
            expertAboutTabFragment = new ExpertReviewsTabFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("expert_reviews_exp_id", id);
            expertAboutTabFragment.setArguments(bundle);
        }
        // When a position is created again, the new fragment replaces the earlier entry.
        this.fragmentsByPosition.put(Integer.valueOf(i), expertAboutTabFragment);
        return expertAboutTabFragment;
    }

    /**
     * The reviews the user reported changed: the reviews page (its list comes filtered from the
     * view model) is laid out again, so the pager's height follows it.
     */
    public final void onReportedReviewsChanged(java.util.Set<Long> reportedReviewIds) {
        Fragment reviews = this.fragmentsByPosition.get(1);
        android.view.View view = reviews != null ? reviews.getView() : null;
        if (view != null) {
            view.requestLayout();
        }
    }
}
