/*
 * Wraps an iterator in one of two read-only modes chosen by kind. Kind 0 drops the first count
 * elements of a SkipSequence lazily, and kind 1 yields each element paired with its position.
 * skipCount is the remaining skip in mode 0 and the next index in mode 1.
 */
package unnamed;

import java.util.Iterator;

public final class SkippingIterator implements Iterator, ListIterable {

    public final Iterator iterator;
    public int skipCount;
    public final byte kind;

    public SkippingIterator(SkipSequence sequence) {
        kind = 0;
        iterator = sequence.source.iterator();
        skipCount = sequence.count;
    }

    public SkippingIterator(Iterator iterator) {
        kind = 1;
        // Throws NullPointerException at construction for a null iterator.
        iterator.getClass();
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        byte kind = this.kind;
        Iterator iterator = this.iterator;
        switch (kind) {
            case 0: {
                // Skipping happens on the first hasNext or next call; with source a, b, c and
                // count 2, a and b are consumed and c is returned.
                while (skipCount > 0 && iterator.hasNext()) {
                    iterator.next();
                    skipCount--;
                }
                return iterator.hasNext();
            }
            default: {
                return iterator.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Iterator iterator = this.iterator;
        switch (kind) {
            case 0: {
                while (skipCount > 0 && iterator.hasNext()) {
                    iterator.next();
                    skipCount--;
                }
                return iterator.next();
            }
            default: {
                int i = skipCount;
                skipCount = i + 1;
                // The index starts at 0; once it wraps past Integer.MAX_VALUE it turns negative
                // and the overflow error is thrown.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object next = iterator.next();
                return new Flow3(i, next);
            }
        }
    }

    @Override
    public final void remove() {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
