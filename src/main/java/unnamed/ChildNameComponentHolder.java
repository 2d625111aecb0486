package unnamed;

/** Holds the child name component, set in NumerologyApp.onCreate. */
public final class ChildNameComponentHolder {
    public static ChildNameComponent childNameComponent;

    private ChildNameComponentHolder() {
    }
}
