package unnamed;

public final class RequestState {
    public final ServiceConfig config;
    public final KeyedCache cache;
    public final ValueStore store;

    /**
     * Each instance gets its own new cache and store; only config comes from the caller.
     */
    public RequestState(ServiceConfig config) {
        super();
        this.config = config;
        this.cache = new KeyedCache(((byte)16));
        this.store = new ValueStore(((byte)13));
    }
}
