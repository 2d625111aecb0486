/*
 * Walks an array that stores pairs in adjacent slots, moving two slots per call: kind 0 yields
 * each pair as a ReadOnlyEntry, kind 1 the first slot, and any other kind the second.
 */
package unnamed;

public final class EntryIterator extends ArrayIterator {
    public final byte kind;

    public EntryIterator(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                int after;
                after = this.index;
                // For example, index 4 reads slots 4 and 5 and leaves index at 6.
                this.index = after + 2;
                Object[] array = this.array;
                return new ReadOnlyEntry(array[after], array[after + 1], (byte) 0);
            case 1:
                int after2 = this.index;
                this.index = after2 + 2;
                return this.array[after2];
            default:
                int after3 = this.index;
                this.index = after3 + 2;
                return this.array[after3 + 1];
        }
    }
}
