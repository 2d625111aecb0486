package unnamed;

import android.view.View;

import com.tellenex.core.view.custom.retroplanets.menu.RetroPlanetsMenuViewCompat;
import com.tellenex.core.view.custom.retroplanets.moon.RenderCallback;
import com.tellenex.core.view.custom.retroplanets.moon.RetroPlanetMoonViewCompat;

/**
 * The moon view's own render callback: once its page has drawn, the waiting picture is no longer
 * wanted (the startup task is cancelled, and a picture already shown is taken away). The planet
 * picker's (RetroPlanetsMenuViewCompat) hides its placeholder planet picture once its page has
 * drawn its planets.
 */
public final class DefaultRenderCallback implements RenderCallback, RetroPlanetsMenu.OnRenderCompleted {
    public final RetroPlanetMoonViewCompat view;
    public final RetroPlanetsMenuViewCompat menu;

    public DefaultRenderCallback(RetroPlanetMoonViewCompat view) {
        this.view = view;
        this.menu = null;
    }

    public DefaultRenderCallback(RetroPlanetsMenuViewCompat menu) {
        this.view = null;
        this.menu = menu;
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

    @Override
    public final void onRenderCompleted() {
        if (menu.binding != null) {
            menu.binding.image.setVisibility(View.GONE);
        }
    }
}
