/*
 * An empty read-only base list: size 0, null for any index, and setItem always throws
 * IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyList implements Iterable, ListIterable {
    public Object get(int index) {
        return null;
    }

    public int size() {
        return 0;
    }

    public void setItem(int index, Element element) {
        throw new IllegalStateException();
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator();
    }
}
