package unnamed;

import android.view.View;

/**
 * A view that shows one retrograde planet (the web page or its image fallback): the planet, the
 * page's look (no stars, opaque background, platform), who is told once it has drawn, and taps.
 */
public interface PlanetViewDelegate {
    /** Drops what the view shows; it draws again when next attached. */
    void reset();

    boolean getNoStars();

    void setNoStars(boolean noStars);

    boolean getOpaqueBackground();

    void setOpaqueBackground(boolean opaqueBackground);

    RetrogradePlanet getPlanet();

    void setPlanet(RetrogradePlanet planet);

    String getPlatform();

    void setPlatform(String platform);

    RetroPlanetsMenu.OnRenderCompleted getOnRenderCallback();

    void setOnRenderCallback(RetroPlanetsMenu.OnRenderCompleted callback);

    void setOnTapCallback(View.OnClickListener listener);
}
