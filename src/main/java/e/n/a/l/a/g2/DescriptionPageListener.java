/*
 * When the description pager settles on a new page, it stores that position, scrolls the name
 * carousel to it, and refreshes the selection.
 */
package e.n.a.l.a.g2;

import androidx.viewpager.widget.ViewPager;

import com.tellenex.numerology2.view.activity.childname.SelectedNamesDetailsActivity;

/** A description page turned by hand shows its name and moves the carousel to it. */
public class DescriptionPageListener implements ViewPager.OnPageChangeListener {

    private final SelectedNamesDetailsActivity activity;

    public DescriptionPageListener(SelectedNamesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A page equal to selectedPosition needs no update, so nothing is called.
        if (position == activity.selectedPosition) {
            return;
        }
        // The position is stored before the carousel scroll and the refresh, so both run after the
        // new position is set.
        SelectedNamesDetailsActivity.setSelectedPosition(activity, position);
        activity.scrollView.smoothScrollToPosition(position);
        SelectedNamesDetailsActivity.refreshSelection(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
