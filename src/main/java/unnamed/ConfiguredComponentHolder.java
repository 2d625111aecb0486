package unnamed;

/** Holds a four-binding component NumerologyApp builds (its third binding is the core service client). */
public final class ConfiguredComponentHolder {
    public static DefaultProvider component;

    private ConfiguredComponentHolder() {
    }
}
