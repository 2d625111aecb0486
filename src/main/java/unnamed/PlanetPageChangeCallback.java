package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The planet picker carousel's page changes (kind 9, RetroPlanetsMenuPagerView): the page in front
 * becomes the picker's planet, and the swipe listener hears of it.
 */
public final class PlanetPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final RetroPlanetsMenuPagerView pagerView;
    public final byte kind;

    public PlanetPageChangeCallback(RetroPlanetsMenuPagerView pagerView, byte kind) {
        this.pagerView = pagerView;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        RetrogradePlanet planet = RetrogradePlanet.values()[position];
        pagerView.planet = planet;
        RetroPlanetsMenu.OnPlanetSwipedListener listener = pagerView.onPlanetSwipedListener;
        if (listener != null) {
            listener.onPlanetSwiped(planet);
        }
    }
}
