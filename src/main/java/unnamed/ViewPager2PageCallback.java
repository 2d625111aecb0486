/*
 * Abstract PageCallback base that keeps two int indexes and the ViewPager2 it was built with, for
 * subclasses to use.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPager2PageCallback implements PageCallback {
    public final int startIndex;
    public final int endIndex;
    public final ViewPager2 pager;

    public ViewPager2PageCallback(int startIndex, int endIndex, ViewPager2 pager) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.pager = pager;
    }
}
