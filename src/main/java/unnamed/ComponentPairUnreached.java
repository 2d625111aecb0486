package unnamed;

/**
 * Members of unnamed.ComponentPair that nothing reaches: nothing in the tree constructs a ComponentPair
 * (the magic ball component that would is lost; AppViewModelFactory reads only the static sharedStore),
 * and StorageProvider exists nowhere. Lines unchanged; out of the build.
 */
public final class ComponentPairUnreached {
    public final StorageProvider storage;
    public final ApiResponseHandler config;
    
    public ComponentPairUnreached(final StorageProvider storage, final ApiResponseHandler config) {
        this.storage = storage;
        this.config = config;
    }
}
