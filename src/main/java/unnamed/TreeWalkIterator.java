/*
 * Iterates in one of two modes, fixed by the constructor used. Mode 0 walks a MappingSequence's
 * source and returns each element passed through the sequence's predicate function. Mode 1 walks a
 * view tree depth-first in pre-order from a root iterator, keeping paused parent iterators on an
 * ArrayList stack held in source. remove throws UnsupportedOperationException in both modes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class TreeWalkIterator implements Iterator, ReadOnlyMarker {
    public final byte mode;
    public final Object source;
    /**
     * Current iterator; in mode 1 it is replaced whenever the walk descends into a group or climbs
     * back to a parent level.
     */
    public Iterator iterator;

    @Override
    public final boolean hasNext() {
        switch (mode) {
        case 0:
            return this.iterator.hasNext();
        default:
            return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        byte mode = this.mode;
        Object source = this.source;
        switch (mode) {
        case 0:
            return ((MappingSequence) source).predicate.invoke(this.iterator.next());
        default:
            // Depth-first walk: descend into a view group's children, resume the parents from the stack once exhausted.
            Object item = iterator.next();
            ArrayList stack = (ArrayList) source;
            View view = (View) item;
            ViewGroup viewGroup = null;
            if (view instanceof ViewGroup) {
                viewGroup = (ViewGroup) view;
            }
            Iterator children;
            if (viewGroup != null) {
                children = new IteratorAdapter(viewGroup, (byte) 7);
            } else {
                children = null;
            }

            // A group's children are visited right after the group itself; a group without
            // children is treated like a leaf.
            if (children != null && children.hasNext()) {
                stack.add(this.iterator);
                this.iterator = children;
            } else {
                // Pops exhausted levels until one has elements left or the stack is empty, so
                // hasNext can rely on the current iterator alone. Example: after the last child of
                // the last group, every level pops and hasNext returns false.
                while (!this.iterator.hasNext() && !stack.isEmpty()) {
                    this.iterator = (Iterator) ListOps.last(stack);
                    ListOps.removeLast(stack);
                }
            }

            return item;
        }
    }

    @Override
    public final void remove() {
        byte mode = this.mode;
        switch(mode) {
        case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public TreeWalkIterator(MappingSequence sequence) {
        this.mode = (byte)0;
        this.source = sequence;
        this.iterator = sequence.source.iterator();
    }

    public TreeWalkIterator(IteratorAdapter rootIterator) {
        this.mode = 1;
        this.source = new ArrayList();
        this.iterator = rootIterator;
    }
}
