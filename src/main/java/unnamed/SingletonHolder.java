package unnamed;

public final class SingletonHolder {
    public static SingletonHolder instance;
    public final ValueStore store = new ValueStore(new ValueSupplier((byte) 15));
    /**
     * Always true, since the only constructor sets this final field.
     */
    public final boolean enabled;

    public SingletonHolder() {
        enabled = true;
        // reading the field makes sure the class is initialized
        int startupState = StartupState.value;
    }
}
