package unnamed;

/** Holds the city picker component, set in NumerologyApp.onCreate. */
public final class CityPickerComponentHolder {
    public static CityPickerComponent cityPickerComponent;

    private CityPickerComponentHolder() {
    }
}
