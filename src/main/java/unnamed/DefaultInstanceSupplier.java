/*
 * Singleton whose get returns the value held by one LazyValue, which was built around a
 * DefaultInstance created with the supplier.
 */
package unnamed;

public final class DefaultInstanceSupplier implements Supplier2 {
    public static final DefaultInstanceSupplier INSTANCE = new DefaultInstanceSupplier();
    public final LazyValue lazyValue = new LazyValue(new DefaultInstance());

    public DefaultInstanceSupplier() {
    }

    @Override
    public final Object get() {
        return (DefaultInstance) this.lazyValue.value;
    }
}
