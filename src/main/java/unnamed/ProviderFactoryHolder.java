package unnamed;

import dagger.internal.Provider;

/**
 * R8's merge of app Dagger factories that NumerologyApp names ProviderFactoryHolder(module, kind). Open: 9.
 */
public final class ProviderFactoryHolder implements Provider<Object> {
    public final Object module;
    public final byte kind;

    public ProviderFactoryHolder(Object module, byte kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
        }
    }
}
