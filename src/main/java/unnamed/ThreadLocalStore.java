/*
 * A per-thread holder whose first value depends on kind. Kind 0 gives each thread its own
 * two-element char array, and any other kind gives a new WeakHashMap.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class ThreadLocalStore extends ThreadLocal<Object> {
    // Selects which kind of per-thread value is created
    public final byte kind;

    public ThreadLocalStore(Supplier supplier, byte b) {
        super();
        this.kind = b;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new char[2];
            default:
                return new WeakHashMap();
        }
    }
}
