package unnamed;

import dagger.internal.Provider;

/**
 * The expert component's factory of the onboarding chat's view model (from the expert module and six
 * of its bindings: birth data, ... , the startup initializer). Its argument order is not yet
 * known.
 */
public final class CompositeFactory implements Provider<Object> {
    public final byte kind;
    public final Object module;
    public final Object[] deps;

    public CompositeFactory(Object module, Provider a, Provider b, Provider c, Provider d, Provider e, Provider f) {
        this.kind = -1;
        this.module = module;
        this.deps = new Object[]{a, b, c, d, e, f};
    }

    @Override
    public Object get() {
        throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
    }
}
