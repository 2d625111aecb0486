package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The retrograde planet picker without a WebView (RetroPlanetsMenuViewCompat's other branch): the
 * planets in a carousel (view_retro_planets_menu_pager, filled by the compat view), one page per
 * planet. Swiping to a planet tells the swipe listener, tapping the planet in front tells the
 * selection listener. The pages are plain images, drawn at once.
 */
public final class RetroPlanetsMenuPagerView extends ConstraintLayout implements RetroPlanetsMenu {
    public RetrogradePlanet planet = RetrogradePlanet.MARS;
    public RetroPlanetsMenu.OnRenderCompleted onRenderCallback;
    public RetroPlanetsMenu.OnPlanetSelectedListener onPlanetSelectedListener;
    public RetroPlanetsMenu.OnPlanetSwipedListener onPlanetSwipedListener;

    public RetroPlanetsMenuPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RetroPlanetsMenu.OnRenderCompleted getOnRenderCallback() {
        return onRenderCallback;
    }

    /** The images are there from the start: a callback set later is told at once. */
    @Override
    public void setOnRenderCallback(RetroPlanetsMenu.OnRenderCompleted callback) {
        onRenderCallback = callback;
        if (callback != null) {
            callback.onRenderCompleted();
        }
    }

    @Override
    public RetrogradePlanet getPlanet() {
        return planet;
    }

    @Override
    public void setOnPlanetSelectedListener(RetroPlanetsMenu.OnPlanetSelectedListener listener) {
        onPlanetSelectedListener = listener;
    }

    @Override
    public void setOnPlanetSwipedListener(RetroPlanetsMenu.OnPlanetSwipedListener listener) {
        onPlanetSwipedListener = listener;
    }
}
