package unnamed;

/** Holds the general component, set in NumerologyApp.onCreate. */
public final class GeneralComponentHolder {
    public static GeneralComponent generalComponent;

    private GeneralComponentHolder() {
    }
}
