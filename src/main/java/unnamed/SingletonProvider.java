/*
 * One shared instance wraps a ValueHolder in a LazyValue; get returns that LazyValue's value cast
 * to ValueHolder.
 */
package unnamed;

public final class SingletonProvider implements Supplier2 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final LazyValue provider;

    public SingletonProvider() {
        ValueHolder holder = new ValueHolder();
        provider = new LazyValue(holder);
    }

    @Override
    public final Object get() {
        return (ValueHolder) provider.value;
    }
}
