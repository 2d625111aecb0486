package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Posted to the current page by ViewPagerHeightCallback: the pager takes the page's measured height
 * (kept per position in the callback's map), so it is as tall as the page it shows.
 */
public final class PageHeightUpdate implements Runnable {
    public final View page;
    public final ViewPagerHeightCallback callback;
    public final int position;

    public PageHeightUpdate(View page, ViewPagerHeightCallback callback, int position) {
        this.page = page;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void run() {
        ViewPager2 pager = callback.viewPager;
        // Unregistered, or another page chosen since this was posted.
        if (pager == null || callback.isDisabled || pager.getCurrentItem() != position) return;
        int height = callback.sizer.measureHeight(page, pager.getWidth());
        callback.pendingHeightUpdates.put(position, height);
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            pager.setLayoutParams(params);
        }
    }
}
