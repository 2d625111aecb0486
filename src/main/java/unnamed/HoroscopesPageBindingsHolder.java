package unnamed;

/** Holds the four-binding component NumerologyApp builds for the horoscopes page (ConfigHolder makes the page's component from it). */
public final class HoroscopesPageBindingsHolder {
    public static DefaultProvider component;

    private HoroscopesPageBindingsHolder() {
    }
}
