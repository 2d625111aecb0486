package unnamed;

/** Holds a one-binding component NumerologyApp builds on the expert module (open: see /work/tools/di-map.md). */
public final class EventComponentHolder {
    public static ProviderMap component;

    private EventComponentHolder() {
    }
}
