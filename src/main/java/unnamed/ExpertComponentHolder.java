package unnamed;

/** Holds the expert component, set in NumerologyApp.onCreate. */
public final class ExpertComponentHolder {
    public static ExpertComponent expertComponent;

    /** The expert component as NumerologyApp builds it, until its ten bindings map onto ExpertComponent. */
    public static Constraints component;

    private ExpertComponentHolder() {
    }
}
