/*
 * Walks an IndexedMap's keys (kind 0) or values (kind 1), or an IndexedSet's items array (any
 * other kind), by position, with remove support. next reads the element at index and advances it.
 * remove steps index back and deletes at that position, shrinking the local size so hasNext stays
 * in step with the shrunken container.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, ListIterable {
    public int index;
    public boolean canRemove;
    /**
     * Captured once at construction; only removals made through this iterator lower it.
     */
    public int size;
    public byte kind;
    public Object source;

    public IndexedIterator(IndexedMap map, byte kind) {
        this(map.size);
        this.kind = kind;
        this.source = map;
    }

    public IndexedIterator(IndexedSet set) {
        this(set.size);
        this.kind = 2;
        this.source = set;
    }

    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object objNext = getNext();
            this.index++;
            this.canRemove = true;
            return objNext;
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    private Object getNext() {
        switch (kind){

            case 0:
                return ((IndexedMap)source).keyAt(index);
            case 1:
                return ((IndexedMap)source).valueAt(index);
            default:;
        }
        return  ((IndexedSet) source).items[index];
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Stepping back points index at the element next() just returned (after returning slot
            // 2, index 3 becomes 2); that slot is removed and is the one read by the following
            // next().
            this.index--;
            switch (kind){
                case 0:
                    ((IndexedMap)source).removeAt(index);
                    break;
                case 1:
                    ((IndexedMap)source).removeAt(index);
                    break;
                default:
                    ((IndexedSet)source).removeAt(index);
                    break;
            }
            this.size--;
            // Cleared so a second remove() without a next() in between takes the illegal-state
            // path.
            this.canRemove = false;
        } else {
            IteratorErrors.illegalState("Call next() before removing an element.");
        }
    }
}
