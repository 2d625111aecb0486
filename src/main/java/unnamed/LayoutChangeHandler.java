/*
 * Layout-change listener that branches on a kind byte to act on a target object. For kind 2 the
 * target must be a PalmistryScanHandFragment, which gets the view's new height through
 * setSelectedLine and its new width through setSelectedHand; every other kind does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    public final byte kind;

    public final Object target;

    public LayoutChangeHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        byte kind = this.kind;
        Object target = this.target;
        int width;
        int height;
        switch (kind) {
            case 2:
                PalmistryScanHandFragment palmistryScanHandFragment = (PalmistryScanHandFragment) target;
                // For example, bounds of left 0, top 100, right 720, bottom 1380 pass 1280 here
                // and 720 below.
                palmistryScanHandFragment.setSelectedLine(bottom - top);
                palmistryScanHandFragment.setSelectedHand(right - left);
                return;
        }
    }
}
