/*
 * Pairs the given service config with a new EntryCache built with mode byte 7.
 */
package unnamed;

public final class RequestStateHolder {
    public final EntryCache cache;
    public final ServiceConfig config;

    public RequestStateHolder(ServiceConfig hmsPlayer) {
        super();
        this.config = hmsPlayer;
        this.cache = new EntryCache(((byte)7));
    }
}
