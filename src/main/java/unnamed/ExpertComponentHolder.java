package unnamed;

/** Holds the expert component, set in NumerologyApp.onCreate. */
public final class ExpertComponentHolder {
    public static ExpertComponent expertComponent;

    /** The expert component's ten bindings as NumerologyApp builds them. */
    public static ExpertComponentBindings component;

    private ExpertComponentHolder() {
    }
}
