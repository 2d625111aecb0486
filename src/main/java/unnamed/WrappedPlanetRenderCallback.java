package unnamed;

import com.tellenex.core.view.custom.retroplanets.single.RetroPlanetSingleViewCompat;

/** A caller's render callback on the single-planet view: the view's own step runs first, then the caller's. */
public final class WrappedPlanetRenderCallback implements RetroPlanetsMenu.OnRenderCompleted {
    public final RetroPlanetSingleViewCompat view;
    public final RetroPlanetsMenu.OnRenderCompleted callback;

    public WrappedPlanetRenderCallback(RetroPlanetSingleViewCompat view, RetroPlanetsMenu.OnRenderCompleted callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onRenderCompleted() {
        view.defaultCallback.onRenderCompleted();
        callback.onRenderCompleted();
    }
}
