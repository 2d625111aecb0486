/*
 * Fixed-size, read-only Collection over the array given at construction. Every mutating method
 * throws UnsupportedOperationException, while the query methods read the stored array directly.
 * Changes made to that array through other references therefore show through. toArray returns the
 * backing array only when that is allowed and the array's runtime type is exactly Object[].
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ReadOnlyArrayList implements Collection, ListIterable {
    public final Object[] elements;
    /**
     * When true, toArray may return the stored array itself instead of a copy.
     */
    public final boolean returnsBackingArray;

    public ReadOnlyArrayList(Object[] elements, boolean returnsBackingArray) {
        this.elements = (Object[]) Objects.requireNonNull(elements);
        this.returnsBackingArray = returnsBackingArray;
    }

    public final boolean add(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean contains(Object element) {
        return ArrayHelper.containsElement(element, this.elements);
    }

    /**
     * An empty argument counts as contained; otherwise the loop stops at the first element missing
     * from the array and returns false.
     */
    public final boolean containsAll(Collection c) {
        Iterable iterable = (Iterable) c;

        if (((Collection) iterable).isEmpty()) {
            return true;
        } else {
            Iterator iterator = iterable.iterator();

            Object element;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                element = iterator.next();
            } while (ArrayHelper.containsElement(element, this.elements));

            return false;
        }
    }

    public final boolean isEmpty() {
        return this.elements.length == 0;
    }

    /**
     * Iteration runs over the stored array through HeadersIterator.
     */
    public final Iterator iterator() {
        Object[] array = this.elements;
        Objects.requireNonNull(array);
        return new HeadersIterator(array);
    }

    public final boolean remove(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.elements.length;
    }

    public final Object[] toArray() {
        Object[] result;
        // A String[] backing array is copied even when the flag is set, so the result's runtime
        // type is always Object[].
        if (returnsBackingArray && Objects.equals(this.elements.getClass(), Object[].class)) {
            result = this.elements;
        } else {
            Objects.requireNonNull(this.elements);
            Object[] copy = Arrays.copyOf(this.elements, this.elements.length, Object[].class);
            result = copy;
        }

        return result;
    }

    /**
     * The typed overload is delegated to ArrayUtils.toArray.
     */
    public final Object[] toArray(Object[] array) {
        return ArrayUtils.toArray(this, array);
    }
}
