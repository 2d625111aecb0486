/*
 * Iterates a map's entries in two phases: first an indexed prefix, then the entries of a second
 * map through its entrySet iterator. The kind byte fixes the map class and so where both phases
 * live. Kind 0 uses ig7, with list b and map c. Kind 1 uses jg7, with list a and map b. Any other
 * kind uses fh9, with array a filled up to count b and map c. The index and canRemove fields carry
 * state between next() and remove(), so remove() only works right after a next().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class EntryIterator2 implements Iterator {
    // Selects which map implementation backs this iterator.
    public final byte kind;
    /**
     * Cast to ig7, jg7 or fh9 according to kind in every method.
     */
    public final AbstractMap map;
    /**
     * The second-phase iterator, null until first needed and then reused, so both phases advance
     * one shared cursor.
     */
    public Iterator current;
    /**
     * True only between a next() and the remove() that follows it, so a repeated remove() or a
     * remove() with no earlier next() is rejected.
     */
    public boolean canRemove;
    /**
     * Prefix position of the entry last returned. It starts at -1 so the first next()
     * pre-increments it to 0. It keeps growing past the prefix size, which sends later remove()
     * calls to the second-phase iterator.
     */
    public int index;

    public EntryIterator2(final AbstractMap map, final byte kind) {
        this.kind = kind;
        this.map = map;
        this.index = -1;
    }

    /**
     * Fetches the entrySet iterator of ig7.c for kind 0, or of jg7.b for any other kind, on first
     * use and caches it. Only kinds 0 and 1 call it.
     */
    public Iterator currentIterator() {
        switch (this.kind) {
            case 0: {
                Iterator iterator = this.current;
                if (iterator == null) {
                    iterator = ((ig7) this.map).c.entrySet().iterator();
                    this.current = iterator;
                }
                return iterator;
            }
            default: {
                Iterator iterator = this.current;
                if (iterator == null) {
                    iterator = ((jg7) this.map).b.entrySet().iterator();
                    this.current = iterator;
                }
                return iterator;
            }
        }
    }

    /**
     * Same lazy caching for the fh9 case, iterating the entries of fh9.c.
     */
    public Iterator entryIterator() {
        Iterator iterator = this.current;
        if (iterator == null) {
            iterator = ((fh9) this.map).c.entrySet().iterator();
            this.current = iterator;
        }
        return iterator;
    }

    @Override
    public final boolean hasNext() {
        AbstractMap abstractMap = this.map;
        switch (this.kind) {
            case 0:
                // Example: with a two-entry prefix and index 1, the check 1 + 1 < 2 fails, so the
                // answer comes from the second-phase iterator.
                return this.index + 1 < ((ig7) abstractMap).b.size() || this.currentIterator().hasNext();
            case 1: {
                jg7 sortedMap = (jg7) abstractMap;
                // The isEmpty check lets an empty second map answer false without ever creating
                // its iterator.
                return this.index + 1 < sortedMap.a.size()
                        || (!sortedMap.b.isEmpty() && this.currentIterator().hasNext());
            }
            default: {
                fh9 sortedMap = (fh9) abstractMap;
                return this.index + 1 < sortedMap.b
                        || (!sortedMap.c.isEmpty() && this.entryIterator().hasNext());
            }
        }
    }

    @Override
    public final Object next() {
        AbstractMap abstractMap = this.map;
        switch (this.kind) {
            case 0: {
                this.canRemove = true;
                int i = ++this.index;
                ig7 sortedMap = (ig7) abstractMap;
                // Once the pre-incremented index reaches the prefix size, this and all later calls
                // draw from the second-phase iterator.
                return i < sortedMap.b.size()
                        ? (Map.Entry) sortedMap.b.get(this.index)
                        : (Map.Entry) this.currentIterator().next();
            }
            case 1: {
                this.canRemove = true;
                int i = ++this.index;
                jg7 sortedMap = (jg7) abstractMap;
                return i < sortedMap.a.size()
                        ? (Map.Entry) sortedMap.a.get(this.index)
                        : (Map.Entry) this.currentIterator().next();
            }
            default: {
                this.canRemove = true;
                int i = this.index + 1;
                this.index = i;
                fh9 sortedMap = (fh9) abstractMap;
                // Here fh9.b is the filled length of array a, not a list size, so slots at or
                // beyond it are never read.
                return i < sortedMap.b ? (gh9) sortedMap.a[i] : (Map.Entry) this.entryIterator().next();
            }
        }
    }

    @Override
    public final void remove() {
        AbstractMap abstractMap = this.map;
        switch (this.kind) {
            case 0: {
                ig7 sortedMap = (ig7) abstractMap;
                if (this.canRemove) {
                    this.canRemove = false;
                    int ignored = ig7.f;
                    sortedMap.b();
                    if (this.index < sortedMap.b.size()) {
                        // Post-decrement: g receives the current slot, then index steps back one
                        // so the next call to next() revisits that slot. Example: index 2 passes 2
                        // to g, index becomes 1, and next() raises it to 2 again.
                        sortedMap.g(this.index--);
                    } else {
                        this.currentIterator().remove();
                    }
                } else {
                    // Reached on a second remove() or on a remove() before any next().
                    Checks2.fail("remove() was called before next()");
                }
                return;
            }
            case 1: {
                jg7 sortedMap = (jg7) abstractMap;
                if (this.canRemove) {
                    this.canRemove = false;
                    int ignored = jg7.f;
                    sortedMap.b();
                    if (this.index < sortedMap.a.size()) {
                        // Same step-back pattern as kind 0, with i taking the slot.
                        sortedMap.i(this.index--);
                    } else {
                        this.currentIterator().remove();
                    }
                } else {
                    Checks2.fail("remove() was called before next()");
                }
                return;
            }
            default:
                if (this.canRemove) {
                    this.canRemove = false;
                    fh9 sortedMap = (fh9) abstractMap;
                    sortedMap.g();
                    // The position is saved before index is lowered, so e receives the slot of the
                    // entry just returned.
                    int position = this.index;
                    if (position < sortedMap.b) {
                        this.index = position - 1;
                        sortedMap.e(position);
                    } else {
                        this.entryIterator().remove();
                    }
                } else {
                    Checks2.fail("remove() was called before next()");
                }
                return;
        }
    }
}
