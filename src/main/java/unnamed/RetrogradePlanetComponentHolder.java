package unnamed;

/** Holds the retrogradePlanet component, set in NumerologyApp.onCreate. */
public final class RetrogradePlanetComponentHolder {
    public static RetrogradePlanetComponent retrogradePlanetComponent;

    private RetrogradePlanetComponentHolder() {
    }
}
