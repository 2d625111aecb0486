/*
 * Page-change callback that resizes a ViewPager2 to fit the selected page. On selection, or on a
 * call to update or bind, updateHeight finds the page's view. If the page has a child tagged
 * "vp2_height_skip_to_children", it measures that child's first child instead. It posts a
 * PageHeightUpdate only for the current item. Use attach or a constructor, then register.
 * unregister detaches the callback and clears the pager, after which updateHeight does nothing
 * until attach is called again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.tellenex.core.ext.ViewPagerExt;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Reflection;

public final class ViewPagerHeightCallback extends ViewPager2.OnPageChangeCallback {

    public final HeightSizer sizer;
    public OverscrollNestedScrollView nestedScrollView;
    public final LinkedHashMap pendingHeightUpdates;
    public boolean isDisabled;

    public ViewPager2 viewPager;

    public ViewPagerHeightCallback(ViewPager2 viewPager) {
        this(viewPager,new HeightSizer());
    }

    public ViewPagerHeightCallback(ViewPager2 viewPager,
                                   HeightSizer sizer) {
        super();
        this.viewPager = viewPager;
        this.sizer = sizer;

        // The enclosing OverscrollNestedScrollView is looked up once here, and attach repeats the
        // lookup for a new pager.
        nestedScrollView = (OverscrollNestedScrollView) ViewClicks.findParent(viewPager, Reflection.getOrCreateKotlinClass(OverscrollNestedScrollView.class));

        pendingHeightUpdates = new LinkedHashMap();
    }

    @Override
    public final void onPageSelected(int position) {
        updateHeight(position);
    }



    public final void updateHeight(final int position) {
        View pageView;
        // Returns early when the callback is disabled, detached, or the page view for this
        // position cannot be found.
        if (this.isDisabled || this.viewPager == null ||
                (pageView = ViewPagerExt.findPageView(this.viewPager, position)) == null) {
            return;
        }
        if (pageView instanceof ViewGroup) {
            ViewGroup viewPagerChild = ((ViewGroup) pageView);
            View bestScrollChild = null;
            // The first child marked with "vp2_height_skip_to_children" replaces the page view.
            for (int i = 0; i < viewPagerChild.getChildCount(); i++) {
                View child = viewPagerChild.getChildAt(i);
                if (child == null) {
                    // A null child inside the child count is treated as an index error.
                    throw new IndexOutOfBoundsException();
                } else if (ViewClicks.hasTag(child, "vp2_height_skip_to_children")) {
                    bestScrollChild = child;
                    break;
                }
            }
            if (bestScrollChild != null) {

                // A tagged ViewGroup is replaced by its first child, and an empty one stops the
                // update; a tagged plain view is used itself.
                if (bestScrollChild instanceof ViewGroup) {
                    pageView = ((ViewGroup) bestScrollChild).getChildAt(0);
                    if (pageView == null) {
                        return;
                    }
                } else {
                    pageView = bestScrollChild;
                }
            }
        }

        // Only the current page is resized, so binding an off-screen page never changes the
        // pager's height.
        if (this.viewPager != null && position == this.viewPager.getCurrentItem()) {
            Runnable invokeRunnable = new PageHeightUpdate(pageView, this, position);
            // Posting runs the update on a later UI-thread message rather than inside this call.
            pageView.post(invokeRunnable);

        }
    }




    /** Binds the pager's tab at position: the pager fits that page when the tab's page is the current one. */
    public final void bind(TabItem tab, int position) {
        updateHeight(position);
    }

    /** Fits the pager to its current page again. */
    public final void update() {
        // Without a pager there is no current item, so nothing happens.
        if (viewPager != null) {
            updateHeight(viewPager.getCurrentItem());
        }
    }

    public final void register(){
        // Does nothing before attach or after unregister.
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(this);
        }
    }
    public final void unregister() {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(this);
        }
        // Clearing the pager makes every later updateHeight return at once.
        viewPager = null;
        this.nestedScrollView = null;
    }

    public final void attach(ViewPager2 viewPager2) {

            // attach does not register this callback or unregister it from a previous pager; call
            // register afterwards.
            this.viewPager = viewPager2;
            this.nestedScrollView = (OverscrollNestedScrollView)
                    ViewClicks.findParent(viewPager2, Reflection.getOrCreateKotlinClass(OverscrollNestedScrollView.class));
    }
}
