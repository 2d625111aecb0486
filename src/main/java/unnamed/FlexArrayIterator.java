/*
 * Walks a TableInfoBuilder by slot index and returns, by mode, a BackingMapEntry for the slot
 * (mode 0), its key (mode 1) or its value (any other mode). Each next call first checks for
 * comodification and throws through Checks.throwNoSuchElement once index reaches the owner's
 * length. Otherwise it records the slot in lastReturned, moves index past it and calls
 * advanceToNext.
 */
package unnamed;

import java.util.Iterator;

public final class FlexArrayIterator extends ElementIterator implements Iterator, ListIterable {
    public final byte mode;

    public FlexArrayIterator(TableInfoBuilder tableInfoBuilder, byte mode) {
        super(0);
        this.mode = mode;
        this.owner = tableInfoBuilder;
        // Stays -1 until next returns a slot.
        this.lastReturned = -1;
        // Snapshot of the owner's modCount taken at construction; next calls
        // checkForComodification before reading any slot.
        this.expectedModCount = tableInfoBuilder.modCount;
        // Called here and after every returned element, so next starts from wherever advanceToNext
        // leaves index rather than always from 0.
        advanceToNext();
    }

    @Override
    public final Object next() {
        byte mode = this.mode;
        Object obj = null;
        switch (mode) {
            case 0:
                checkForComodification();
                int i = this.index;
                TableInfoBuilder tableInfoBuilder = (TableInfoBuilder) this.owner;
                if (i < tableInfoBuilder.length) {
                    this.index = i + 1;
                    this.lastReturned = i;
                    obj = new BackingMapEntry(tableInfoBuilder, i);
                    advanceToNext();
                } else {
                    Checks.throwNoSuchElement();
                }
                break;
            case 1:
                checkForComodification();
                int i2 = this.index;
                TableInfoBuilder tableInfoBuilder2 = (TableInfoBuilder) this.owner;
                if (i2 < tableInfoBuilder2.length) {
                    this.index = i2 + 1;
                    this.lastReturned = i2;
                    obj = tableInfoBuilder2.keys[i2];
                    advanceToNext();
                } else {
                    Checks.throwNoSuchElement();
                }
                break;
            default:
                checkForComodification();
                int i3 = this.index;
                TableInfoBuilder tableInfoBuilder3 = (TableInfoBuilder) this.owner;
                if (i3 < tableInfoBuilder3.length) {
                    this.index = i3 + 1;
                    this.lastReturned = i3;
                    Object[] values = tableInfoBuilder3.values;
                    // Throws NullPointerException if the owner has no values array; lastReturned
                    // equals i3 here, so the value comes from the slot just passed.
                    values.getClass();
                    obj = values[this.lastReturned];
                    advanceToNext();
                } else {
                    Checks.throwNoSuchElement();
                }
                break;
        }
        return obj;
    }
}
