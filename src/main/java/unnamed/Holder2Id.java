package unnamed;

/** Holds a one-binding component NumerologyApp builds (open: see /work/tools/di-map.md). */
public final class Holder2Id {
    public static ProviderMap component;

    private Holder2Id() {
    }
}
