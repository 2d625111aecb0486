package unnamed;

/** Holds the horoscopesPage component, set in NumerologyApp.onCreate. */
public final class HoroscopesPageComponentHolder {
    public static HoroscopesPageComponent horoscopesPageComponent;

    private HoroscopesPageComponentHolder() {
    }
}
