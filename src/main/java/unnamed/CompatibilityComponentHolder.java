package unnamed;

/** Holds the compatibility component, set in NumerologyApp.onCreate. */
public final class CompatibilityComponentHolder {
    public static CompatibilityComponent compatibilityComponent;

    private CompatibilityComponentHolder() {
    }
}
