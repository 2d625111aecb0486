/*
 * Wraps the constructor's int in an InputSource and keeps the LazyValue that
 * ComponentHolder.create builds from it.
 */
package unnamed;

public final class LazyHolder implements LazyProvider {
    public final LazyValue lazyValue;

    public LazyHolder(int i) {
        this.lazyValue = ComponentHolder.create(new InputSource(i));
    }
}
