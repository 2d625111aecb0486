package unnamed;

public final class ComponentPair
{
    /**
     * This field is static, so one store is shared across all pairs rather than held per instance.
     */
    public static ResponseRepository sharedStore;
    public final StorageProvider storage;
    public final ApiResponseHandler config;
    
    public ComponentPair(final StorageProvider storage, final ApiResponseHandler config) {
        this.storage = storage;
        this.config = config;
    }
}
