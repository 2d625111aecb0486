package unnamed;

import com.tellenex.database.di.DatabaseInjector;
import com.tellenex.database.di.DatabaseModule;

import com.tellenex.numerology2.NumerologyApp;

import dagger.internal.Provider;

/**
 * R8's merge of the app's Dagger factories that NumerologyApp names ApplicationProvider(module, kind).
 * Identified: 15 the Application (from the context module), 17 the chat API service (AppDependencyProvider), 28 the profiles' birth data
 * (BirthProfileRepository on the app database), 29 the dashboard cache (CacheRepository). Not yet
 * identified: 10, 24, 25.
 */
public final class ApplicationProvider implements Provider<Object> {
    public final Object module;
    public final byte kind;

    public ApplicationProvider(Object module, byte kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 15:
                return ((SharedHolder) module).value;
            case 17: {
                // The chat API module (Bundler: the network module's three sources and the app): the chat API service
                Bundler deps = (Bundler) module;
                return new AppDependencyProvider(deps.platform, deps.token, deps.settings, (NumerologyApp) deps.app);
            }
            case 28:
                return new BirthProfileRepository(DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase());
            case 29: {
                // ModuleFactory kind 12 (the network holder, the database holder, the billing component):
                // the dashboard cache, in the app's own scope, with the billing component's product store
                ModuleFactory deps = (ModuleFactory) module;
                return new CacheRepository(ApplicationScope.INSTANCE, ((ServiceHolder2) deps.module).coreService(),
                        ((DatabaseModule) ((ServiceHolder2) deps.second).holder).database(),
                        ((SessionManagerComponent) deps.third).getSingletonHolder());
            }
            default:
                throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
        }
    }
}
