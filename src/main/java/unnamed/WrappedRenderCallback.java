package unnamed;

import com.tellenex.core.view.custom.retroplanets.moon.RenderCallback;
import com.tellenex.core.view.custom.retroplanets.moon.RetroPlanetMoonViewCompat;

/** A caller's render callback on the moon view: the view's own step runs first, then the caller's. */
public final class WrappedRenderCallback implements RenderCallback {
    public final RetroPlanetMoonViewCompat view;
    public final RenderCallback callback;

    public WrappedRenderCallback(RetroPlanetMoonViewCompat view, RenderCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onViewInflateFinished() {
        view.defaultCallback.onViewInflateFinished();
        callback.onViewInflateFinished();
    }
}
