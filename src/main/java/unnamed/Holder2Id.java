package unnamed;

/** Holds a one-binding component NumerologyApp builds. */
public final class Holder2Id {
    public static ProviderMap component;

    private Holder2Id() {
    }
}
