/*
 * Builds one SharedStore at construction and wraps it in a LazyValue; get returns that wrapper's
 * value field cast to SharedStore.
 */
package unnamed;

public final class SharedProvider implements Supplier2 {
  public static final SharedProvider INSTANCE = new SharedProvider();
  public final LazyValue provider;

  public SharedProvider() {
    final SharedStore sharedStore = new SharedStore();
    this.provider = new LazyValue(sharedStore);
  }

  @Override
  public final Object get() {
    return (SharedStore) this.provider.value;
  }
}
