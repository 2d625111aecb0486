package unnamed;

/** Holds a one-binding component NumerologyApp builds (which screen it serves is not known). */
public final class ModuleRegistry {
    public static ModuleBuilder component;

    private ModuleRegistry() {
    }
}
