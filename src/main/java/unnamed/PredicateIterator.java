/*
 * Lazy iterator with two behaviours chosen by constructor: over an en2 it yields only items whose
 * predicate result equals source.b, over an l23 it yields items until the predicate first fails.
 * state is -1 when the next item is unknown, 1 when pending holds it and 0 when iteration is over;
 * hasNext and next compute on demand, and next resets state to -1.
 */
package unnamed;

import java.util.Iterator;

public final class PredicateIterator implements Iterator, r94 {
    public final f77 filter;
    public final Iterator iterator;
    public Object pending;
    public int state;
    public final byte mode;

    public PredicateIterator(l23 sequence) {
        mode = 1;
        filter = sequence;
        iterator = ((f77) sequence.c).iterator();
        state = -1;
    }

    public PredicateIterator(en2 source) {
        mode = 0;
        filter = source;
        iterator = source.a.iterator();
        state = -1;
    }

    // Takes the next element only while the predicate holds.
    public void computeNext() {
        if (iterator.hasNext()) {
            Object item = iterator.next();
            if ((Boolean) ((sy2) ((l23) filter).b).invoke(item)) {
                state = 1;
                pending = item;
                return;
            }
        }

        // Once 0 is set it is never reset, because computeNext only runs from -1: with items 1, 2,
        // 5, 3 and predicate x < 3 the iterator yields 1 and 2 and never reads 3.
        state = 0;
    }

    // Skips elements until the predicate result equals the expected value.
    public void computeNextMatching() {
        en2 source = (en2) filter;

        Object item;
        while (true) {
            if (iterator.hasNext()) {
                item = iterator.next();
                // Items whose predicate result differs from source.b are skipped, so with b false
                // this yields the items the predicate rejects.
                if (((Boolean) source.c.invoke(item)).booleanValue() != source.b) {
                    continue;
                }
                break;
            }

            state = 0;
            return;
        }

        pending = item;
        state = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                if (state == -1) {
                    computeNextMatching();
                }

                return state == 1;
            case 1:
                if (state == -1) {
                    computeNext();
                }
            // Mode 1 falls through into the same state check.
            default:
                return state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                if (state == -1) {
                    computeNextMatching();
                }

                Object result;
                // When exhausted, gx6.p() is called and null is the fallback result.
                if (state == 0) {
                    gx6.p();
                    result = null;
                } else {
                    result = pending;
                    pending = null;
                    state = -1;
                }

                return result;
            }
            default: {
                if (state == -1) {
                    computeNext();
                }

                Object result;
                if (state == 0) {
                    gx6.p();
                    result = null;
                } else {
                    result = pending;
                    pending = null;
                    state = -1;
                }

                return result;
            }
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
