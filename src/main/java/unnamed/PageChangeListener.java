/*
 * ViewPager2 page callback whose behavior is chosen by mode. Mode 0 calls g() on the pager when
 * the scroll state returns to 0, the idle state. On a new selection it stores the position in the
 * pager's d field and calls t() on its t field, but only if the position changed. Other modes
 * ignore scroll state; on selection they clear focus and, if the pager still has focus, request
 * focus on j with View.FOCUS_FORWARD.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends PageCallback {
    public final byte mode;
    public final ViewPager2 pager;

    public PageChangeListener(ViewPager2 pager, byte mode) {
        this.mode = mode;
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (mode) {
            case 0:
                if (state == 0) {
                    this.pager.g();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (mode) {
            case 0:
                if (this.pager.d != position) {
                    this.pager.d = position;
                    this.pager.t.t();
                }
                return;
            default:
                this.pager.clearFocus();
                if (this.pager.hasFocus()) {
                    this.pager.j.requestFocus(2);
                }
                return;
        }
    }
}
