/*
 * Builds one shared jk7 when the class loads. Its b field is filled from H() only when w72.c()
 * returns true, and is otherwise null.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final jk7 defaultInstance;

    static {
        jk7 provider = new jk7((byte) 19, false);
        provider.b = w72.c() ? provider.H() : null;
        defaultInstance = provider;
    }
}
