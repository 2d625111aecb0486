/*
 * Handles a layout change in one of three ways, chosen by the kind byte, with target cast to the
 * object that kind needs. Kind 0 posts work for a carousel layout manager when the view's size
 * changes. Kind 1 fits a child view of the target container to the new bounds plus margins. Any
 * other kind refreshes a PreviewView when its size changes.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import androidx.camera.view.PreviewView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;

/**
 * Material's carousel (kind 0: re-keyline after a size change), Material's anchored popup sizing (kind 1) and CameraX's PreviewView (default: redraw on resize): library layout listeners nobody builds; the app builds only kind 2 (PalmistryScanHandFragment).
 * Un-merged from LayoutChangeHandler.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class LayoutChangeHandlerLibraryKinds {
    /**
     * Must agree with the type stored in target, or the cast in the chosen case throws
     * ClassCastException.
     */
    public byte kind;
    public Object target;

    // Dead kinds of LayoutChangeHandler.java's switch: nothing in the app builds these kinds.
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width;
        int height;
        switch (kind) {
            case 0: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // Only size is compared, so a pure move is ignored. For example, left 0→10 with
                // right 100→110 keeps the width at 100 and posts nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posting delays the work until after the current layout pass instead of
                    // running it inside the callback.
                    view.post(new ViewPostRunnable(carouselLayoutManager, (byte) 18));
                    return;
                }
                return;
            }
            case 1: {
                sa0 container = (sa0) target;
                View childView = container.r;
                View anchorView = container.t;
                // 0 is View.VISIBLE, so the drawable's bounds follow the anchor only while the
                // anchor is shown.
                if (anchorView.getVisibility() == 0) {
                    o30 drawable = container.g1;
                    if (drawable != null) {
                        Rect rect = new Rect();
                        anchorView.getDrawingRect(rect);
                        drawable.setBounds(rect);
                        drawable.j(anchorView, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.q.getLayoutParams();
                // The new span includes q's margins. For example, right − left = 200 with margins
                // of 8 and 8 gives 216.
                width = ((right - left) + layoutParams.rightMargin) + layoutParams.leftMargin;
                height = ((bottom - top) + layoutParams.topMargin) + layoutParams.bottomMargin;
                int flag = container.h1;
                int changed = 1;
                // Both conditions must hold; otherwise the child is left untouched.
                if (flag == 1 && container.b1 == -2) {
                    FrameLayout.LayoutParams childParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
                    flag = 0;
                    if (container.b1 == -2 && childView.getMeasuredWidth() != width) {
                        // The width is at least the new span, and otherwise the smaller of Z0 and
                        // the container width minus twice e1. For example, span 216, Z0 300,
                        // container 400 and e1 16 give max(216, min(300, 368)) = 300.
                        childParams.width = Math.max(width, Math.min(container.Z0, container.getMeasuredWidth() - (container.e1 * 2)));
                        flag = 1;
                    }
                    // The height only ever grows. If it does not grow, changed falls back to the
                    // width flag, so the layout params are reapplied only when the width or height
                    // actually changed.
                    if (childView.getMeasuredHeight() < height) {
                        childParams.height = height;
                    } else {
                        changed = flag;
                    }
                    if (changed != 0) {
                        childView.setLayoutParams(childParams);
                        return;
                    }
                    return;
                }
                return;
            }

            default:
                PreviewView previewView = (PreviewView) target;
                // Same-size changes are skipped, so the preview is refreshed only when the width
                // or height differs.
                if (!(right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop)) {
                    previewView.a();
                    em.b();
                    previewView.getViewPort();
                    return;
                }
                return;
        }
    }
}
