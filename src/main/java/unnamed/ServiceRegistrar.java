/*
 * The static initializer registers a port provider entry under a newly created key in the shared
 * registry when the class is first loaded.
 */
package unnamed;

public abstract class ServiceRegistrar {
    public static volatile ServiceHandle instance;

    static {
        ServiceRegistry registry = ServiceRegistry.shared;
        ServiceKey c = ServiceKey.create();
        PortProvider portProvider = new PortProvider((byte) 1);
        registry.registrations.register(c, new ProviderEntry(portProvider, (byte) 1));
    }
}
