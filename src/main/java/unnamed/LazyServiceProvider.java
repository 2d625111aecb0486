/*
 * Builds one LocationRepository from a debouncer and a geocoding repository on first use, then
 * caches it in a static field shared by all providers.
 */
package unnamed;

public final class LazyServiceProvider {
    public static LocationRepository cached;
    public final Debouncer store;
    public final GeocodingRepository client;

    public LazyServiceProvider(Debouncer snapshotStore, GeocodingRepository geocodingClient) {
        this.store = snapshotStore;
        this.client = geocodingClient;
    }

    public LocationRepository getOrCreate() {
        LocationRepository svc = cached;
        // Once cached, the instance is reused by every provider, even one built with other
        // dependencies.
        if (svc == null) {
            Debouncer s = this.store;
            GeocodingRepository c = this.client;
            svc = new LocationRepository(s, c);
            cached = svc;
        }
        return svc;
    }
}
