package unnamed;

import dagger.internal.Provider;

/**
 * The account component's startup initializer binding, from the network module (open: see
 * /work/tools/di-map.md).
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
        throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
    }
}
