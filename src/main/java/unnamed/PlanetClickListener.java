package unnamed;

import android.view.View;

/**
 * A tap on the planet picker's placeholder picture (kind 7, RetroPlanetsMenuViewCompat): selects
 * the planet the picker shows.
 */
public final class PlanetClickListener implements View.OnClickListener {
    public final RetroPlanetsMenu.OnPlanetSelectedListener listener;
    public final RetroPlanetsMenu menu;
    public final byte kind;

    public PlanetClickListener(RetroPlanetsMenu.OnPlanetSelectedListener listener, RetroPlanetsMenu menu, byte kind) {
        this.listener = listener;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        listener.onPlanetSelected(menu.getPlanet());
    }
}
