/*
 * Iterator over exactly one element: call starts true, the first next returns the element and
 * clears it, and hasNext reports call for every type. Types 0 and 1 return value itself, while any
 * other type treats value as a ValueHolder and reads its value field at the moment next is called.
 * remove throws UnsupportedOperationException for every type, with a read-only message for all
 * types except 1.
 */
package unnamed;

import java.util.Iterator;

public final class SingleValueIterator implements Iterator, ReadOnlyMarker {
    public final byte type;

    public final Object value;

    public boolean call;

    public SingleValueIterator(Object data, byte type) {
        this.type = type;
        this.value = data;
        this.call = true;
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return call;

            case 1:
                return call;

            default:
                return call;
        }
    }

    @Override
    public final Object next() {
        Object result;
        switch (this.type) {
            case 0:
                result = null;
                // A second next reaches IteratorSupport.noSuchElement instead of handing out value
                // again.
                if (this.call) {
                    this.call = false;
                    result = this.value;
                } else {
                    IteratorSupport.noSuchElement();
                }

                return result;

            case 1:
                result = null;
                if (this.call) {
                    this.call = false;
                    result = this.value;
                } else {
                    IteratorSupport.noSuchElement();
                }

                return result;

            default:
                result = null;
                if (this.call) {
                    this.call = false;
                    // The holder's field is read only now, so any change made to it before this
                    // call is what gets returned.
                    result = ((ValueHolder) this.value).value;
                } else {
                    IteratorSupport.noSuchElement();
                }

                return result;
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

            case 1:
                throw new UnsupportedOperationException();

            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
