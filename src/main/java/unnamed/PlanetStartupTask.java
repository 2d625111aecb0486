package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.tellenex.core.databinding.ViewRetroPlanetPlaceholderBinding;
import com.tellenex.core.view.custom.retroplanets.single.RetroPlanetSingleViewCompat;
import com.tellenex.numerology2.R;

/**
 * Posted by the single-planet view 1.6 s after it chose the web page: a page that has not drawn by
 * then gets the planet's picture laid over it, until it reports that it has drawn (the render
 * callback takes the picture away and cancels this task).
 */
public final class PlanetStartupTask implements Runnable {
    public final RetroPlanetSingleViewCompat view;
    public final byte kind;

    public PlanetStartupTask(RetroPlanetSingleViewCompat view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RetroPlanetSingleViewCompat view = this.view;
        if (view.binding != null) return;
        View root = LayoutInflater.from(view.getContext()).inflate(R.layout.view_retro_planet_placeholder, view, false);
        // Added last, so it lies above the page.
        view.addView(root);
        view.binding = ViewRetroPlanetPlaceholderBinding.bind(root);
        // The same planet again: the page is not reloaded, only the picture is drawn.
        view.setPlanet(view.getPlanet());
    }
}
