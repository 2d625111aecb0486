/*
 * Supplies a value read from a lazily held owner adapter, with the kind byte choosing which one:
 * kinds 0 and 2 return the adapter's store, and every other kind returns its properties. The
 * adapter is read again through getValue on each invoke call, and the result is never kept in a
 * field here.
 */
package unnamed;

public final class LazyValueProvider extends Lambda implements ActionFunction {
    public final byte kind;
    public final DecoderOptions lazyValue;
    public LazyValueProvider(DecoderOptions lazyValue, byte b) {
        super(0);
        this.kind = b;
        this.lazyValue = lazyValue;
    }
    @Override
    public final Object invoke() {
        HasDescriptor descriptor = null;
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwnerAdapter) this.lazyValue.getValue()).getStore();
            case 1: {
                ViewModelStoreOwnerAdapter value = (ViewModelStoreOwnerAdapter) this.lazyValue.getValue();
                if (value instanceof HasDescriptor) {
                    descriptor = (HasDescriptor) value;
                }
                // An adapter that does not implement HasDescriptor yields
                // DefaultFactoryHolder.EMPTY rather than null.
                return descriptor != null ? descriptor.getProperties() : DefaultFactoryHolder.EMPTY;
            }
            case 2:
                return ((ViewModelStoreOwnerAdapter) this.lazyValue.getValue()).getStore();
            default: {
                ViewModelStoreOwnerAdapter value = (ViewModelStoreOwnerAdapter) this.lazyValue.getValue();
                if (value instanceof HasDescriptor) {
                    descriptor = (HasDescriptor) value;
                }
                return descriptor != null ? descriptor.getProperties() : DefaultFactoryHolder.EMPTY;
            }
        }
    }
}
