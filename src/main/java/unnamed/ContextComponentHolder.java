package unnamed;

/** Holds the context component, set in NumerologyApp.onCreate before any screen reads it. */
public final class ContextComponentHolder {
    public static ContextComponent contextComponent;

    private ContextComponentHolder() {
    }
}
