package unnamed;

/** Holds a three-binding component NumerologyApp builds on the database module. */
public final class ThreeBindingComponentHolder {
    public static PostsRepository component;

    private ThreeBindingComponentHolder() {
    }
}
