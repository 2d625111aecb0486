/*
 * Wraps a MultiMapStore whose entries hold either a single value or a ValueList. removeLast pops
 * from the entry under the null key, and flattenValues collects every stored value into one list.
 * Equality and hash code delegate to the wrapped store.
 */
package unnamed;

public final class MultiValueMap {
    public final MultiMapStore map;

    public MultiValueMap(MultiMapStore map) {
        this.map = map;
    }

    /**
     * Removes and returns the newest value under the null key. For a list of 3 this leaves 2 in
     * the list, and for a list of 2 it leaves a single stored value. A plain value is removed
     * outright, and a missing entry returns null.
     */
    public static final Object removeLast(MultiMapStore store) {
        Object value = store.get(null);
        if (value == null) {
            return null;
        }
        if (value instanceof ValueList) {
            ValueList list = (ValueList) value;
            if (!list.isEmpty()) {
                int last = list.size - 1;
                Object removed = list.get(last);
                list.removeAt(last);
                if (list.isEmpty()) {
                    store.remove(null);
                }
                // A single remaining value is stored directly instead of inside a list.
                if (list.size == 1) {
                    store.set(null, list.first());
                }
                return removed;
            }
            // An empty list under the key is treated as a failure, and null is returned after the
            // check.
            Checks.fail("List is empty.");
            return null;
        }
        store.remove(null);
        return value;
    }

    /**
     * Returns the shared empty list when the store is empty. Otherwise list entries are spread
     * element by element and plain values are added one each.
     */
    public static final ValueList flattenValues(MultiMapStore store) {
        if (store.isEmpty()) {
            return ValueLists.EMPTY;
        }
        ValueList result = new ValueList();
        Object[] objArr = store.values;
        long[] jArr = store.metadata;
        // The last metadata group index is length; when the array has fewer than two words,
        // nothing is scanned.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            // Scan the metadata in groups of 8 slots; a slot is occupied when its control byte is below 0x80.
            while (true) {
                long j = jArr[i];
                if (((~j << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 slots for every group before the last. At i == length, ~(0) >>> 31
                    // is 1, so the last group scans 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // Checks the lowest control byte; shifting j right by 8 moves the next
                        // slot's byte into place.
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i << 3) + i3];
                            if (obj instanceof ValueList) {
                                result.addAll((ValueList) obj);
                            } else {
                                result.add(obj);
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so this ends the loop after
                    // it.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MultiValueMap) && this.map.equals(((MultiValueMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
