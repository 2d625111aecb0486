package unnamed;

import kotlin.reflect.KProperty;

/**
 * One of the planet web view's properties (kind 0 planet, 1 noStars, 2 opaqueBackground, 3
 * platform, 4 onRenderCallback). A new planet or look reloads the page; the render callback is only
 * stored.
 */
public final class PlanetViewProperty {
    public final PlanetWebView view;
    public final byte kind;
    public Object value;

    public PlanetViewProperty(PlanetWebView view, byte kind) {
        this.view = view;
        this.kind = kind;
        switch (kind) {
            case 0:
                this.value = RetrogradePlanet.MERCURY;
                break;
            case 1:
            case 2:
                this.value = Boolean.FALSE;
                break;
            case 3:
                this.value = "android";
                break;
            default:
                this.value = null;
                break;
        }
    }

    public final void setValue(KProperty property, Object newValue) {
        Object old = this.value;
        this.value = newValue;
        if (this.kind != 4 && !kotlin.jvm.internal.Intrinsics.areEqual(old, newValue)) {
            this.view.rendered = false;
            this.view.loadPlanetPage();
        }
    }
}
