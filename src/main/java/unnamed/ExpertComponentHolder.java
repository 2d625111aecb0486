package unnamed;

/** Holds the expert component, set in NumerologyApp.onCreate. */
public final class ExpertComponentHolder {
    public static ExpertComponent expertComponent;

    private ExpertComponentHolder() {
    }
}
