package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment;

/**
 * Kind of the R8-merged unnamed.LayoutListener that nothing in the app builds: default, the tarot
 * view's wait for a measured size (TarotFragment registers its own listener). Lines moved
 * unchanged; out of the build.
 */
final class LayoutListenerUnbuiltKinds implements ViewTreeObserver.OnGlobalLayoutListener {
    public byte mode;
    public Object first;
    public Object second;

    public final void onGlobalLayout() {
        switch (this.mode) {
            default:
                TarotFragment tarotFragment = (TarotFragment) this.second;
                View view = (View) this.first;
                // Keeps listening until the view has a non-zero size, then unregisters and posts
                // the work to run after this callback.
                if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    tarotFragment.getBinding().contentView.post(new LoopRunnable(tarotFragment, (byte) 27));
                    return;
                }
                return;
        }
    }
}
