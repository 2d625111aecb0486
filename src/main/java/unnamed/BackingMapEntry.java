/*
 * Presents one slot of a TableInfoBuilder's parallel keys and values arrays as a Map.Entry. The
 * map's modCount is captured when the entry is made, and getKey, getValue and setValue each
 * compare against it first. Any change to the map that bumps modCount after the entry was handed
 * out therefore makes them throw ConcurrentModificationException. equals, hashCode and toString go
 * through getKey and getValue, so they inherit the same check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, ListIterable {
    public final int index;
    public final int expectedModCount;

    public final TableInfoBuilder map;

    public BackingMapEntry(TableInfoBuilder map, int index) {
        this.map = map;
        this.index = index;
        expectedModCount = map.modCount;
    }

    public final void checkNotModified() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            return ObjectsUtil.equal(entry.getKey(), getKey()) && ObjectsUtil.equal(entry.getValue(), getValue());
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkNotModified();
        return map.keys[index];
    }

    @Override
    public final Object getValue() {
        checkNotModified();
        return map.values[index];
    }

    /**
     * Follows the Map.Entry contract of key hash XOR value hash, with a null counting as 0, so key
     * hash 5 and value hash 3 give 6.
     */
    @Override
    public final int hashCode() {
        Object key = getKey();
        int result = 0;
        int hash = key != null ? key.hashCode() : 0;

        Object value = getValue();
        if (value != null) {
            result = value.hashCode();
        }
        return hash ^ result;
    }

    @Override
    public final Object setValue(Object value) {
        checkNotModified();
        map.ensureWritable();
        Object[] values = map.values;
        // The value array is allocated lazily on the first write.
        if (values == null) {
            int length = map.keys.length;
            if (length < 0) {
                Checks2.fail("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.values = values;
        }
        // Returns the previous value, which is null when the array was just allocated.
        Object oldValue = values[index];
        values[index] = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
