package unnamed;

/** Holds a two-binding component NumerologyApp builds. */
public final class Kotlin_Intrinsics {
    public static ComponentContainer component;

    private Kotlin_Intrinsics() {
    }
}
