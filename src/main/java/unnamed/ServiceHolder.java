/*
 * Holds one ServiceBase, given at construction, behind the ServiceContract type.
 */
package unnamed;

public final class ServiceHolder implements ServiceContract {
    public final ServiceBase service;

    public ServiceHolder(ServiceBase service) {
        this.service = service;
    }
}
