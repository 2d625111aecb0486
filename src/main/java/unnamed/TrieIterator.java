/*
 * A list iterator over a trie of arrays that are 32 wide. path keeps one node per level, from the
 * root in path[0] to the current leaf in path[depth-1], and each level is chosen by a 5-bit
 * segment of the index. next and previous change the index and then reload only the levels whose
 * segments changed.
 */
package unnamed;

public final class TrieIterator extends PersistentIteratorBase {
    public int depth;
    public Object[] path;
    public boolean atEnd;

    public final void fillPath(int fromIndex, int startLevel) {
        // Level L is chosen by the segment at shift (depth-L)*5. With depth 3 and startLevel 1,
        // the loop uses shift 10 for level 1 and shift 5 for level 2, and the leaf slot comes from
        // the low 5 bits.
        int shiftAmount = (this.depth - startLevel) * 5;

        for (int currentLevel = startLevel; currentLevel < this.depth; currentLevel++) {
            Object[] previousLevel = (Object[]) this.path[currentLevel - 1];
            previousLevel.getClass();
            int nextIndex = TrieBits.indexSegment(fromIndex, shiftAmount);
            this.path[currentLevel] = previousLevel[nextIndex];
            shiftAmount -= 5;
        }
    }

    public final void seekLeaf(int targetIndex) {
        int bitIndex = 0;

        // Counts how many low segments equal targetIndex: 0 after a carry forward, 31 after a
        // borrow backward. For index 64, segment 0 is 0 and segment 5 is 2, so bitIndex is 5 and
        // only the leaf is reloaded. For 1024 it is 10, and two levels are reloaded.
        while (TrieBits.indexSegment(this.index, bitIndex) == targetIndex) {
            bitIndex += 5;
        }

        if (bitIndex > 0) {
            int fillFromLevel = this.depth - 1 - (bitIndex / 5);
            this.fillPath(this.index, fillFromLevel + 1);
        }
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            Object current = this.current();
            this.index++;

            if (this.index == this.size) {
                // At the end, the path is left on the last element's leaf, which is the element
                // previous() returns next.
                this.atEnd = true;
            } else {
                this.seekLeaf(0);
            }

            return current;
        }

        Checks.failNoSuchElement();
        return null;
    }

    @Override
    public Object previous() {
        if (this.hasPrevious()) {
            this.index--;

            // No seek is needed here, because the path already points at the leaf of the element
            // just before the end.
            if (this.atEnd) {
                this.atEnd = false;
                return this.current();
            }

            this.seekLeaf(31);
            return this.current();
        }

        Checks.failNoSuchElement();
        return null;
    }

    public final Object current() {
        // The low 5 bits pick the slot within the leaf, for example index 70 gives slot 6.
        int leafIndex = this.index & 31;
        Object[] leafNode = (Object[]) this.path[this.depth - 1];
        leafNode.getClass();
        return leafNode[leafIndex];
    }

    public TrieIterator(Object[] rootArray, int pos, int totalSize, int levelCount) {
        super(pos, totalSize);
        this.depth = levelCount;
        this.atEnd = (pos == totalSize);
        this.path = new Object[levelCount];
        this.path[0] = rootArray;
        // When the iterator starts at the end, the path is built for element pos-1, so a first
        // previous() can read it directly.
        int relativeIndex = pos - (this.atEnd ? 1 : 0);
        this.fillPath(relativeIndex, 1);
    }
}
