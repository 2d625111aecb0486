/*
 * Walks the values array of an ArrayHolder in index order and yields each non-null element;
 * computeNext sets nextValue and state for the AbstractIterator base.
 */
package unnamed;

public final class ArrayIterator extends AbstractIterator {
    public final ArrayHolder source;
    public int index;

    public ArrayIterator(ArrayHolder source) {
        this.source = source;
        // Starts one before the first slot, because computeNext increments before it reads.
        this.index = -1;
    }

    // Skips null slots; state 1 means a value is ready, 2 means the array is exhausted.
    @Override
    public final void computeNext() {
        int next;
        Object[] nextArray;
        // For values [a, null, b], calls yield a at 0, then skip 1 and yield b at 2, then reach 3
        // and report exhaustion; source.values is re-read on each step.
        do {
            next = this.index + 1;
            this.index = next;
            nextArray = source.values;
            if (next >= nextArray.length) {
                break;
            }
        } while (nextArray[next] == null);
        if (this.index < nextArray.length) {
            Object nextElement = nextArray[this.index];
            nextElement.getClass();
            this.nextValue = nextElement;
            this.state = 1;
            return;
        }
        this.state = 2;
    }
}
