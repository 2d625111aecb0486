package unnamed;

import dagger.internal.Provider;

/**
 * A Dagger component with four bindings: R8 merged the app's four-binding components into this
 * class, and kind says which one NumerologyApp built (0, 1, 3, 5: which screens they serve is
 * not known; 2 the horoscopes page and 4 the numerology page, by their callers). Built with a module and
 * four providers it is one of their factories (kinds 6, 7: open).
 */
public final class DefaultProvider implements Provider<Object> {
    public final byte kind;
    public final Object module;
    public final Provider[] deps;
    public Provider first;
    public Provider second;
    public Provider third;
    public Provider fourth;

    public DefaultProvider(byte kind) {
        this.kind = kind;
        this.module = null;
        this.deps = null;
    }

    public DefaultProvider(Object module, Provider a, Provider b, Provider c, Provider d, byte kind) {
        this.kind = kind;
        this.module = module;
        this.deps = new Provider[]{a, b, c, d};
    }

    @Override
    public Object get() {
        throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
    }
}
