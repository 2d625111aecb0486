/*
 * Set view over an fn4 map: mode 0 acts as an entry set and any other mode as a key set. Lookups
 * go through map.a(key, false) and removals through map.c(node, true), so removing through this
 * view changes the map; size reads map.d and clear empties the whole map in both modes.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSet {
    public final fn4 map;
    /**
     * 0 selects entry semantics and every other value selects key semantics, both here and in
     * iterator, where it picks which cn4 kind is built.
     */
    public final byte mode;

    public MapView(fn4 map, byte mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final boolean contains(Object value) {
        fn4 map = this.map;
        switch (this.mode) {
            case 0: {
                boolean found = false;
                if (value instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) value;
                    Object key = entry.getKey();
                    en4 node = null;
                    // Null keys are never looked up, and a ClassCastException from the lookup
                    // counts as absent, so keys of a foreign type just return false.
                    if (key != null) {
                        try {
                            node = map.a(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    }

                    if (node != null) {
                        Object nodeValue = node.h;
                        Object entryValue = entry.getValue();
                        // Values compare by identity first, then equals, so a null stored value
                        // matches only a null entry value.
                        if (nodeValue == entryValue || nodeValue != null && nodeValue.equals(entryValue)) {
                            found = true;
                        }
                    }
                }

                return found;
            }
            default:
                return map.containsKey(value);
        }
    }

    @Override
    public final Iterator iterator() {
        fn4 map = this.map;
        switch (this.mode) {
            case 0:
                return new cn4(map, (byte) 0);
            default:
                return new cn4(map, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object value) {
        fn4 map = this.map;
        switch (this.mode) {
            case 0: {
                boolean removed = false;
                if (value instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) value;
                    Object key = entry.getKey();
                    en4 candidate = null;
                    if (key != null) {
                        try {
                            candidate = map.a(key, false);
                        } catch (ClassCastException e) {
                            candidate = null;
                        }
                    }

                    // Only a node whose value matches the entry is removed: removing key k with
                    // value 2 while the map holds k with value 3 leaves the map unchanged and
                    // returns false.
                    en4 node = null;
                    if (candidate != null) {
                        Object nodeValue = candidate.h;
                        Object entryValue = entry.getValue();
                        if (nodeValue == entryValue || nodeValue != null && nodeValue.equals(entryValue)) {
                            node = candidate;
                        }
                    }

                    if (node != null) {
                        map.c(node, true);
                        removed = true;
                    }
                }

                return removed;
            }
            default: {
                en4 node = null;
                // Key-set removal ignores values: any node found for the key is deleted.
                if (value != null) {
                    try {
                        node = map.a(value, false);
                    } catch (ClassCastException e) {
                    }
                }

                if (node != null) {
                    map.c(node, true);
                }

                return node != null;
            }
        }
    }

    @Override
    public final int size() {
        fn4 map = this.map;
        switch (this.mode) {
            case 0:
            default:
                // Both modes report the same count, map.d, since each entry contributes one key.
                return map.d;
        }
    }

    @Override
    public final void clear() {
        fn4 map = this.map;
        switch (this.mode) {
            case 0:
                map.clear();
                break;
            default:
                map.clear();
        }
    }
}
