package unnamed;

import dagger.internal.Provider;

/**
 * A member of unnamed.SessionManagerComponent that nothing calls (getOrderRepository: its type OrderRepository
 * exists nowhere in the tree). Lines unchanged; out of the build.
 */
public class SessionManagerComponentUnreached {
    public Provider chatMessageRepositoryProvider;

    public OrderRepository getOrderRepository() {
        // Shares its provider with the ChatMessageRepository below, so the object must be both
        // types.
        return (OrderRepository) chatMessageRepositoryProvider.get();
    }

}
