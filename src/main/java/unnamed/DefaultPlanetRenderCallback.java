package unnamed;

import com.tellenex.core.view.custom.retroplanets.single.RetroPlanetSingleViewCompat;

/**
 * The single-planet view's own render callback: once its page has drawn, the waiting picture is
 * no longer wanted (the startup task is cancelled, and a picture already shown is taken away).
 */
public final class DefaultPlanetRenderCallback implements RetroPlanetsMenu.OnRenderCompleted {
    public final RetroPlanetSingleViewCompat view;

    public DefaultPlanetRenderCallback(RetroPlanetSingleViewCompat view) {
        this.view = view;
    }

    @Override
    public final void onRenderCompleted() {
        RetroPlanetSingleViewCompat view = this.view;
        view.handler.removeCallbacks(view.startupRunnable);
        if (view.binding != null) {
            view.removeView(view.binding.getRoot());
            view.binding = null;
        }
    }
}
