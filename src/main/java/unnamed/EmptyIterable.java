/*
 * Each call to iterator() returns the same static h94.a instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return h94.a;
    }
}
