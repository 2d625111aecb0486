package unnamed;

import dagger.internal.Provider;

/**
 * The account component: what signing out and resetting the support chat use (the cache, the chat
 * repository, the database clearer, the suspending function, the chat notification manager and
 * the startup initializer, in this order).
 */
public final class ExtraComponents implements AccountComponent {
    public Provider first;
    public Provider second;
    public Provider third;
    public Provider fourth;
    public Provider fifth;
    public Provider sixth;

    @Override
    public CacheRepository cacheRepository() {
        return (CacheRepository) first.get();
    }

    @Override
    public ChatRepository chatRepository() {
        return (ChatRepository) second.get();
    }

    @Override
    public DatabaseClearer databaseClearer() {
        return (DatabaseClearer) third.get();
    }

    @Override
    public SuspendingFunction suspendingFunction() {
        return (SuspendingFunction) fourth.get();
    }

    @Override
    public ChatNotificationManager notificationManager() {
        return (ChatNotificationManager) fifth.get();
    }

    @Override
    public AppStartupInitializer startupInitializer() {
        return (AppStartupInitializer) sixth.get();
    }
}
