package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tellenex.core.view.custom.zoomable.ZoomableDraweeView;

/**
 * Double tap on a zoomable image: zooms in twice (up to its maximum) about the tapped point, or
 * back to 1x when it is already zoomed.
 */
public final class ZoomableTapListener extends GestureDetector.SimpleOnGestureListener {
    private final ZoomableDraweeView view;

    public ZoomableTapListener(ZoomableDraweeView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (view.getScaleFactor() > 1f) {
            view.zoomTo(1f, e.getX(), e.getY());
        } else {
            view.zoomTo(2f, e.getX(), e.getY());
        }
        return true;
    }
}
