/*
 * A LinkedHashMap that can be frozen and that refuses null keys and values. put, putAll, remove
 * and clear all go through checkMutable first, and the shared EMPTY instance has its flag turned
 * off. equals and hashCode compare byte[] values by content rather than identity, and hashCode
 * also hashes byte[] keys by content. mutableCopy turns any instance, EMPTY included, into an
 * editable copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ByteArrayKeyedMap extends LinkedHashMap {
    /**
     * Shared empty instance whose mutable flag is turned off in the static block, so every
     * mutating call on it goes through checkMutable to DiagnosticsTask.throwUnsupported.
     */
    public static final ByteArrayKeyedMap EMPTY;
    /**
     * Read by checkMutable. It is true for maps built with the no-arg constructor and left at its
     * default of false by the Map-copying constructor.
     */
    public boolean mutable;

    static {
        ByteArrayKeyedMap byteArrayKeyedMap = new ByteArrayKeyedMap();
        EMPTY = byteArrayKeyedMap;
        byteArrayKeyedMap.mutable = false;
    }

    public ByteArrayKeyedMap() {
        this.mutable = true;
    }

    @Override // java.util.LinkedHashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map answers with Collections.emptySet(), which cannot be modified, instead of
        // the live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            // Checking sizes first means the loop only has to confirm that each of this map's
            // entries is present in the other map.
            if (size() != map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                // When both sides are byte[], they compare by content, so {1,2} equals a separate
                // {1,2} array. Any other pairing uses value.equals.
                if ((!(value instanceof byte[]) || !(obj2 instanceof byte[])) ? !value.equals(obj2) : !Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int hashCode;
        int valueHash;
        int i2 = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            if (key instanceof byte[]) {
                byte[] bArr = (byte[]) key;
                int length = bArr.length;
                Charset charset = StandardCharsets.UTF_8;
                int i3 = length;
                for (int i4 = 0; i4 < length; i4++) {
                    // Content hash seeded with the array length. For {1,2} it starts at 2, then
                    // 2*31+1=63, then 63*31+2=1955. An empty array yields 0, which is then turned
                    // into 1.
                    i3 = (i3 * 31) + bArr[i4];
                }
                hashCode = i3 == 0 ? 1 : i3;
            } else {
                hashCode = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bArr2 = (byte[]) value;
                int length2 = bArr2.length;
                Charset charset2 = StandardCharsets.UTF_8;
                int i5 = length2;
                for (int i6 = 0; i6 < length2; i6++) {
                    i5 = (i5 * 31) + bArr2[i6];
                }
                valueHash = i5 != 0 ? i5 : 1;
            } else {
                valueHash = value.hashCode();
            }
            // Each entry adds its key hash XOR its value hash, so the sum does not depend on
            // iteration order.
            i2 += hashCode ^ valueHash;
        }
        return i2;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = StandardCharsets.UTF_8;
        // Calling getClass on each argument throws NullPointerException for a null key or value
        // before anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value of the source is null-checked before super.putAll runs, so a null
        // anywhere leaves this map unchanged.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Charset charset = StandardCharsets.UTF_8;
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * Copies the entries but never sets mutable, so the result stays frozen until mutableCopy or a
     * caller sets the flag.
     */
    public ByteArrayKeyedMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            DiagnosticsTask.throwUnsupported();
        }
    }

    public final ByteArrayKeyedMap mutableCopy() {
        // An empty source gets a fresh map from the no-arg constructor, which is already mutable.
        if (isEmpty()) {
            return new ByteArrayKeyedMap();
        }
        ByteArrayKeyedMap byteArrayKeyedMap = new ByteArrayKeyedMap(this);
        byteArrayKeyedMap.mutable = true;
        return byteArrayKeyedMap;
    }
}
