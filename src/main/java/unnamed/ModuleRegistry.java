package unnamed;

/** Holds a one-binding component NumerologyApp builds (which screen it serves is open: see /work/tools/di-map.md). */
public final class ModuleRegistry {
    public static ModuleBuilder component;

    private ModuleRegistry() {
    }
}
