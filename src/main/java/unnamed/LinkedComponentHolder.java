package unnamed;

/** Holds a two-binding component NumerologyApp builds. */
public final class LinkedComponentHolder {
    public static ComponentContainer component;

    private LinkedComponentHolder() {
    }
}
