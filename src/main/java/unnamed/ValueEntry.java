package unnamed;

import dagger.internal.Provider;

/**
 * The account component's startup initializer binding, from the network module: the signed-in
 * profile's keeper (AppStartupInitializer).
 */
public final class ValueEntry implements Provider<Object> {
    public final byte kind;
    public final Object module;
    public final Object[] deps;

    public ValueEntry(Object module) {
        this.kind = -1;
        this.module = module;
        this.deps = null;
    }

    @Override
    public Object get() {
        return new AppStartupInitializer();
    }
}
