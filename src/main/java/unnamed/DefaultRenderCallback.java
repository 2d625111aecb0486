package unnamed;

import com.tellenex.core.view.custom.retroplanets.moon.RenderCallback;
import com.tellenex.core.view.custom.retroplanets.moon.RetroPlanetMoonViewCompat;

/**
 * The moon view's own render callback: once its page has drawn, the waiting picture is no longer
 * wanted (the startup task is cancelled, and a picture already shown is taken away).
 * RetroPlanetsMenuViewCompat builds one too (its placeholder planet image): that constructor is
 * still to be added by the menu's owner.
 */
public final class DefaultRenderCallback implements RenderCallback {
    public final RetroPlanetMoonViewCompat view;

    public DefaultRenderCallback(RetroPlanetMoonViewCompat view) {
        this.view = view;
    }

    @Override
    public final void onViewInflateFinished() {
        RetroPlanetMoonViewCompat view = this.view;
        view.handler.removeCallbacks(view.startupRunnable);
        if (view.binding != null) {
            view.removeView(view.binding.getRoot());
            view.binding = null;
        }
    }
}
