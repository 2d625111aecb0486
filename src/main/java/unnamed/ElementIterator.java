/*
 * Base cursor over a TableInfoBuilder's slots. advanceToNext skips unoccupied slots, hasNext
 * compares the index with the builder's length, and remove deletes the last returned slot while
 * keeping the modification count in step. getShortAt reuses the same fields but reads owner as a
 * ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ElementIterator {
    public Object owner;
    public int expectedModCount;
    public int index;
    public int lastReturned;

    public ElementIterator() {
        // The no-argument constructor creates the shared SharedInstance the first time an iterator
        // is built this way.
        if (SharedInstance.instance == null) {
            SharedInstance.instance = new SharedInstance((byte) 19);
        }
    }

    public int getShortAt(int i) {
        // Here expectedModCount bounds i and lastReturned is the base byte offset; an index at or
        // past the bound reads as 0.
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.owner).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((TableInfoBuilder) this.owner).modCount == this.expectedModCount) {
            return;
        }
        Checks2.throwConcurrentModification();
    }

    public void advanceToNext() {
        while (true) {
            int i = this.index;
            TableInfoBuilder util = (TableInfoBuilder) this.owner;
            // Slots with a negative presence value are skipped, so the loop stops at the first
            // non-negative slot or at length.
            if (i >= util.length || util.presence[i] >= 0) {
                return;
            }
            this.index = i + 1;
        }
    }

    public boolean hasNext() {
        return this.index < ((TableInfoBuilder) this.owner).length;
    }

    public void remove() {
        TableInfoBuilder util = (TableInfoBuilder) this.owner;
        checkForComodification();
        if (this.lastReturned == -1) {
            Checks.throwIllegalState("Call next() before removing element from the iterator.");
            return;
        }
        util.checkIsMutable();
        util.removeAt(this.lastReturned);
        // Resetting lastReturned makes a second remove without another next fail. Resyncing
        // expectedModCount keeps this iterator's own removal from being reported as a concurrent
        // change.
        this.lastReturned = -1;
        this.expectedModCount = util.modCount;
    }

    public ElementIterator(int i) {}
}
