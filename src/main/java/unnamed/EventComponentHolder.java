package unnamed;

/** Holds a one-binding component NumerologyApp builds on the expert module. */
public final class EventComponentHolder {
    public static ProviderMap component;

    private EventComponentHolder() {
    }
}
