package unnamed;

import com.tellenex.database.di.DatabaseInjector;

import dagger.internal.Provider;

/**
 * R8's merge of the app's Dagger factories that NumerologyApp names ApplicationProvider(module, kind).
 * Identified: 15 the Application (from the context module), 28 the profiles' birth data
 * (BirthProfileRepository on the app database). Open (see /work/tools/di-map.md): 10, 17, 24, 25, 29.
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
            case 28:
                return new BirthProfileRepository(DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase());
            default:
                throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
        }
    }
}
