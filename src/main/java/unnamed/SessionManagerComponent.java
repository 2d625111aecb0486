/*
 * Pulls objects from eight injected providers, either one at a time cast to a single type or all
 * together to build a SessionManager. homeViewModel and createSessionManager construct a new
 * SessionManager on every call, reading each provider once in constructor order; whether the
 * dependencies themselves are shared is up to the providers. Some providers serve two types: the
 * in-app update provider also feeds getPalmistryOrderSync.
 */
package unnamed;

import dagger.internal.Provider;

public final class SessionManagerComponent implements HomePageComponent {
    public Provider cacheRepositoryProvider;
    public Provider birthProfileRepositoryProvider;
    public Provider reportRepositoryProvider;
    public Provider sessionInserterProvider;
    public Provider databaseClearerProvider;
    public Provider chatMessageRepositoryProvider;
    public Provider inAppUpdateManagerProvider;
    public Provider geocodingRepositoryProvider;

    public SingletonHolder getSingletonHolder() {
        // The same provider supplies the RemoteSource argument of SessionManager, so its object
        // has to fit both casts.
        return (SingletonHolder) reportRepositoryProvider.get();
    }

    public PalmistryOrderSync getPalmistryOrderSync() {
        return (PalmistryOrderSync) inAppUpdateManagerProvider.get();
    }

    public TarotCardSource getTarotCardSource() {
        // Shares its provider with the GeocodingRepository below (ServiceFactory's last kind).
        return (TarotCardSource) geocodingRepositoryProvider.get();
    }

    /** The home page component's view model (NumerologyApp assigns this holder to HomePageComponentHolder). */
    @Override
    public SessionManager homeViewModel() {
        return createSessionManager();
    }

    public SessionManager createSessionManager() {
        return new SessionManager(
                (CacheRepository) cacheRepositoryProvider.get(),
                (BirthProfileRepository) birthProfileRepositoryProvider.get(),
                (RemoteSource) reportRepositoryProvider.get(),
                (SessionInserter) sessionInserterProvider.get(),
                (DatabaseClearer) databaseClearerProvider.get(),
                (ChatMessageRepository) chatMessageRepositoryProvider.get(),
                (InAppUpdateManager) inAppUpdateManagerProvider.get(),
                (GeocodingRepository) geocodingRepositoryProvider.get()
        );
    }
}
