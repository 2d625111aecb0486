package unnamed;

import dagger.internal.Provider;

/**
 * R8's merge of app Dagger factories and modules that NumerologyApp names CombinedFactory(kind, a, b,
 * flag): 14 a module (the files component and the network holder), 15 and 28 factories (28 the
 * support chat's view model from its chat repository). Their products are not yet identified.
 */
public final class CombinedFactory implements Provider<Object> {
    public final byte kind;
    public final Object module;
    public final Object[] deps;

    public CombinedFactory(byte kind, Object module, Object dep, boolean flag) {
        this.kind = kind;
        this.module = module;
        this.deps = new Object[]{dep};
    }

    @Override
    public Object get() {
        throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
    }
}
