package unnamed;

import dagger.internal.Provider;

/**
 * A Dagger component with one binding (kinds 0 and 1); built with the files module and its
 * lucky-day provider it is one of the files component's factories (which one is not
 * known).
 */
public final class ModuleBuilder implements Provider<Object> {
    public final byte kind;
    public final Object module;
    public Provider provider;

    public ModuleBuilder(byte kind) {
        this.kind = kind;
        this.module = null;
    }

    public ModuleBuilder(Object module, Provider provider) {
        this.kind = -1;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
    }
}
