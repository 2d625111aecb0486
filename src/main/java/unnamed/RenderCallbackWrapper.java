package unnamed;

import com.tellenex.core.view.custom.retroplanets.menu.RetroPlanetsMenuViewCompat;

/** A caller's render callback on the planet picker: the view's own step runs first, then the caller's. */
public final class RenderCallbackWrapper implements RetroPlanetsMenu.OnRenderCompleted {
    public final RetroPlanetsMenuViewCompat view;
    public final RetroPlanetsMenu.OnRenderCompleted callback;

    public RenderCallbackWrapper(RetroPlanetsMenuViewCompat view, RetroPlanetsMenu.OnRenderCompleted callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onRenderCompleted() {
        view.renderCallback.onRenderCompleted();
        callback.onRenderCompleted();
    }
}
