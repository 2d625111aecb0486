/*
 * Holds one process-wide ConfigSnapshot in a volatile field read by getInstance. Loading the class
 * registers a callback with the config registry for the current scope, and getInstance throws
 * while the field is still null.
 */
package unnamed;

public abstract class DeviceQuirks {
    public static volatile ConfigSnapshot instance;

    static {
        ConfigRegistry registry = ConfigRegistry.INSTANCE;
        ConfigScope scope = ConfigScope.current();
        ConfigCallback callback = new ConfigCallback((byte) 2);
        registry.listeners.add(scope, new CallbackWrapper(callback, (byte) 1));
    }

    public static final ConfigSnapshot getInstance() {
        ConfigSnapshot snapshot = instance;
        if (snapshot != null) {
            return snapshot;
        }
        ObjectsUtil.throwUninitialized("all");
        throw null;
    }

}
