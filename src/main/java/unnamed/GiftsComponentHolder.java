package unnamed;

/** Holds the gifts component, set in NumerologyApp.onCreate. */
public final class GiftsComponentHolder {
    public static GiftsComponent giftsComponent;

    private GiftsComponentHolder() {
    }
}
