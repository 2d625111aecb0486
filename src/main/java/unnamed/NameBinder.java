package unnamed;

import dagger.internal.Provider;

/**
 * R8's merge of app Dagger factories that NumerologyApp names NameBinder(module, kind). Open: 6.
 */
public final class NameBinder implements Provider<Object> {
    public final Object module;
    public final byte kind;

    public NameBinder(Object module, byte kind) {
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
