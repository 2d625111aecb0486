package unnamed;

/** Holds a two-binding component NumerologyApp builds (open: see /work/tools/di-map.md). */
public final class Kotlin_Intrinsics {
    public static ComponentContainer component;

    private Kotlin_Intrinsics() {
    }
}
