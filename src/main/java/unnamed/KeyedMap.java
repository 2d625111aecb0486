/*
 * Stores registry entries keyed by the pair of descriptor number and owner, so registering a
 * second entry with the same pair replaces the first. The shared empty instance and any copy hold
 * maps that cannot be written through, so register works only on a map built with the no-argument
 * constructor. A copy is a read-only view of the other map's entries, not a snapshot.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyedMap {
    public static final KeyedMap EMPTY_INSTANCE = new KeyedMap(0);
    public final Map<EntryKey, RegistryEntry> entries;

    public KeyedMap() {
        Map<EntryKey, RegistryEntry> map = new HashMap<>();
        this.entries = map;
    }

    public KeyedMap(KeyedMap other) {
        if (other == EMPTY_INSTANCE) {
            this.entries = Collections.emptyMap();
        } else {
            this.entries = Collections.unmodifiableMap(other.entries);
        }
    }

    public final void register(RegistryEntry entry) {
        EntryOwner owner = entry.owner;
        short number = entry.descriptor.number;
        EntryKey key = new EntryKey(number, owner);
        this.entries.put(key, entry);
    }

    // builds the shared empty instance
    public KeyedMap(int unused) {
        this.entries = Collections.emptyMap();
    }
}
