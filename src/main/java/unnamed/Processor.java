package unnamed;

import dagger.internal.Provider;

/**
 * R8's merge of the app's Dagger factories that NumerologyApp names Processor(module, kind).
 * Kind 10 is the network module's token source. Open (see /work/tools/di-map.md): 1, 5 (the logs component's events service), 26.
 */
public final class Processor implements Provider<Object> {
    public final Object module;
    public final byte kind;

    public Processor(Object module, byte kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10:
                return new ReaderSource();
            default:
                throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
        }
    }
}
