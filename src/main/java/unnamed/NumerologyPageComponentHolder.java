package unnamed;

/** Holds the numerology page component, set in NumerologyApp.onCreate. */
public final class NumerologyPageComponentHolder {
    public static NumerologyPageComponent numerologyPageComponent;

    private NumerologyPageComponentHolder() {
    }
}
