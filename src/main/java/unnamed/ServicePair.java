package unnamed;

/**
 * A Dagger module of a screen's component: the network holder and the database holder.
 */
public final class ServicePair {
    public final Object serviceHolder;
    public final Object databaseHolder;

    public ServicePair(Object serviceHolder, Object databaseHolder) {
        this.serviceHolder = serviceHolder;
        this.databaseHolder = databaseHolder;
    }
}
