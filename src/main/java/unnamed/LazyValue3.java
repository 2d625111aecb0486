/*
 * Computes a value through a py2 provider, reading it from an it7 cell held in an AtomicReference.
 * Each get reads the current cell as a ki4. When the result is null, it swaps in a fresh cell
 * built from the same provider.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyValue3 {
    public final py2 provider;

    public final AtomicReference cache;

    public LazyValue3(py2 provider) {
        this.provider = provider;
        it7 cell = new it7(provider);
        this.cache = new AtomicReference(cell);
    }

    public final Object get(ma4 property) {
        AtomicReference atomicReference = this.cache;
        Object value = atomicReference.get();
        ki4 lazy = (ki4) value;
        Object result = lazy.getValue();

        // A null result is not kept: the next read computes the value again.
        if (result == null) {
            it7 cell = new it7(this.provider);
            atomicReference.set(cell);
        }
        return result;
    }
}
