/*
 * Immutable map entry carrying a key, a value and a mode byte. With mode 0 it follows the
 * Map.Entry contract: equal to any entry with equal key and value, hash of key XOR value, and
 * key=value text. Any other mode falls back to Object identity equality, hash and string. setValue
 * throws in every mode.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, ListIterable
{
    public final byte mode;
    public final Object key;
    public final Object value;
    
    public ReadOnlyEntry(final Object key, final Object value, final byte mode) {
        this.mode = mode;
        this.key = key;
        this.value = value;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this.mode != 0) {
            return super.equals(o);
        }
        final Map.Entry entry;
        if (o instanceof Map.Entry) {
            entry = (Map.Entry)o;
        }
        else {
            entry = null;
        }
        // getValue is used, not the field, so a subclass's override decides the compared value.
        return entry != null && ObjectsUtil.areEqual(entry.getKey(), this.key) && ObjectsUtil.areEqual(entry.getValue(), this.getValue());
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public Object getValue() {
        return this.value;
    }
    
    @Override
    public int hashCode() {
        if (this.mode != 0) {
            return super.hashCode();
        }
        final Object key = this.key;
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        }
        else {
            hashCode = 0;
        }
        final Object value = this.getValue();
        int hashCode2 = 0;
        if (value != null) {
            hashCode2 = value.hashCode();
        }
        // Nulls count as 0, so key "a" with a null value hashes to "a".hashCode(), as the
        // Map.Entry contract requires.
        return hashCode ^ hashCode2;
    }
    
    @Override
    public Object setValue(final Object o) {
        // Both branches throw the same exception, so an entry is never writable.
        if (this.mode != 0) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public String toString() {
        if (this.mode != 0) {
            return super.toString();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(this.key);
        sb.append('=');
        sb.append(this.getValue());
        return sb.toString();
    }
}
