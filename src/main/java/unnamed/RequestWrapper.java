package unnamed;

import com.tellenex.database.di.DatabaseInjector;

import dagger.internal.Provider;

/**
 * R8's merge of the app's Dagger factories that NumerologyApp names RequestWrapper(module, kind); with
 * NumerologyApp itself (kind 14) it is the platform-services module. Identified: 1 the database
 * clearer (the app, billing and computations databases), 11 the network module's settings source.
 * Open: 13, 19.
 */
public final class RequestWrapper implements Provider<Object> {
    public final Object module;
    public final byte kind;

    public RequestWrapper(Object module, byte kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new DatabaseClearer(DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase(), DatabaseInjector.INSTANCE.getDatabaseComponent().getBillingDatabase(), DatabaseInjector.INSTANCE.getDatabaseComponent().getComputationsDatabase());
            case 11:
                return new StoreSource();
            case 14:
                return module;
            default:
                throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
        }
    }
}
