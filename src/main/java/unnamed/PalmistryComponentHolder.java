package unnamed;

/** Holds the palmistry component, set in NumerologyApp.onCreate. */
public final class PalmistryComponentHolder {
    public static PalmistryComponent palmistryComponent;

    private PalmistryComponentHolder() {
    }
}
