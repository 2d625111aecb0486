package unnamed;

/** Holds a two-binding component NumerologyApp builds. */
public final class TwoBindingComponentHolder {
    public static ComponentContainer component;

    private TwoBindingComponentHolder() {
    }
}
