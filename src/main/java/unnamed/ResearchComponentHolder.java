package unnamed;

/** Holds the research component, set in NumerologyApp.onCreate. */
public final class ResearchComponentHolder {
    public static ResearchComponent researchComponent;

    private ResearchComponentHolder() {
    }
}
