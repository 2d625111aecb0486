package unnamed;

/** Holds a two-binding component NumerologyApp builds (open: see /work/tools/di-map.md). */
public final class LinkedComponentHolder {
    public static ComponentContainer component;

    private LinkedComponentHolder() {
    }
}
