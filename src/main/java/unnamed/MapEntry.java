/*
 * Map entry whose setValue writes through to the ChunkedMap behind its MapHolder. The new value is
 * always kept locally, and it is also stored in the backing DenseMap when the key is still present
 * there. When the map is locked, extra chunk bookkeeping is done as well.
 */
package unnamed;

public final class MapEntry extends ReadOnlyEntry {
    public final MapHolder map;
    public Object value2;

    public MapEntry(MapHolder map, Object key, Object value) {
        super(key, value, (byte) 0);
        this.map = map;
        this.value2 = value;
    }

    @Override
    public final Object getValue() {
        return this.value2;
    }

    @Override
    public final Object setValue(Object p1) {
        Object result = this.value2;
        this.value2 = p1;
        ChunkedMap backing = (ChunkedMap) this.map.backing;
        DenseMap entries = backing.map;
        Object key = this.key;

        // If the key has since been removed from the backing map, only this entry's local value
        // changes.
        if (!entries.containsKey(key)) {
            return result;
        }
        boolean locked = backing.locked;
        if (locked) {
            if (!locked) {
                Checks.fail();
                return null;
            }
            // In locked mode the element at the current chunk position is read before the put and
            // then reinserted under its hash, using 0 for null.
            ReplaceableEntry replaceable = backing.chunks[backing.index];
            Object replaced = replaceable.buffer[replaceable.position];
            entries.put(key, p1);
            int hashCode = (replaced != null) ? replaced.hashCode() : 0;

            backing.insert(hashCode, entries.table, replaced, 0);
        } else {
            entries.put(key, p1);
        }
        // After either kind of write, modCount is set to the backing map's entry count.
        backing.modCount = entries.count;

        return result;
    }


}
