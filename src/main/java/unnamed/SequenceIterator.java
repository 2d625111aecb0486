/*
 * Iterates one source in three ways chosen by kind, using a single index that each next() advances
 * by one. Kind 0 yields each position of a TextHolder's text as a new TextHolder. Kind 1 yields
 * each character the same way. Any other kind walks an IndexedList through itemAt. The length or
 * count is read again on every call, so changes to the source between calls are seen.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
    // 0 yields the text's indices, 1 yields its characters, anything else yields list items.
    public final byte kind;
    public final Object source;
    /**
     * Position of the next element; it starts at 0 and never goes back.
     */
    public int index;

    public SequenceIterator(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                TextHolder textHolder = (TextHolder) obj;
                // Kinds 0 and 1 check the same bound, since both produce one element per
                // character.
                if (this.index < textHolder.value.length()) {
                    return true;
                }
                break;
            case 1:
                TextHolder textHolder2 = (TextHolder) obj;
                if (this.index < textHolder2.value.length()) {
                    return true;
                }
                break;
            default:
                IndexedList list = (IndexedList) obj;
                if (this.index < list.count()) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte b = this.kind;
        Object obj = this.source;
        TextHolder textHolder = null;
        switch (b) {
            case 0:
                TextHolder textHolder2 = (TextHolder) obj;
                int i = this.index;
                String str = textHolder2.value;
                if (i < str.length()) {
                    this.index = i + 1;
                    // For the text "ab", this yields TextHolders holding "0", then "1".
                    textHolder = new TextHolder(String.valueOf(i));
                } else {
                    // When exhausted, the holder is still null, and it is returned as null if this
                    // call returns normally.
                    Checks.noSuchElement();
                }
                return textHolder;
            case 1:
                TextHolder textHolder3 = (TextHolder) obj;
                int i2 = this.index;
                String str2 = textHolder3.value;
                if (i2 < str2.length()) {
                    this.index = i2 + 1;
                    char charAt = str2.charAt(i2);
                    // For the text "ab", this yields TextHolders holding "a", then "b".
                    textHolder = new TextHolder(String.valueOf(charAt));
                } else {
                    Checks.noSuchElement();
                }
                return textHolder;
            default:
                IndexedList list = (IndexedList) obj;
                int i3 = this.index;
                int v = list.count();
                int i4 = this.index;
                if (i3 < v) {
                    this.index = i4 + 1;
                    return list.itemAt(i4);
                }
                // The message carries the failing index, for example "Out of bounds index: 3" for
                // a list of three items.
                throw new NoSuchElementException("Out of bounds index: " + i4);
        }
    }
}
