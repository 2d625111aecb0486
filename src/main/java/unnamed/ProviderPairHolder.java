package unnamed;

import dagger.internal.Provider;

/**
 * R8's merge of the app's Dagger factories that NumerologyApp names ProviderPairHolder(module, kind)
 * (kind 29 is a module: the database module pair). Open: 9, 15 (the in-app update manager), 25 (the
 * chat repository); see /work/tools/di-map.md.
 */
public final class ProviderPairHolder implements Provider<Object> {
    public final Object module;
    public final byte kind;

    public ProviderPairHolder(Object module, byte kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 29:
                return module;
            default:
                throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
        }
    }
}
