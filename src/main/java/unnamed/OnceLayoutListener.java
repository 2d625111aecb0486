/*
 * One-shot layout listener: it waits for a layout pass in which the container has a parent, then
 * unregisters itself and calls host.onLayoutReady with the stored callback.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class OnceLayoutListener implements View.OnLayoutChangeListener {
    public final LayoutHost host;
    public final FrameLayout container;
    public final LayoutCallback callback;

    public OnceLayoutListener(LayoutHost host, FrameLayout container, LayoutCallback callback) {
        this.host = host;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Passes while the container has no parent are ignored, and the listener stays registered.
        if (this.container.getParent() == null) {
            return;
        }
        this.container.removeOnLayoutChangeListener(this);
        this.host.onLayoutReady(this.callback);
    }
}
