/*
 * Iterates a ring buffer's items from its start index, wrapping at capacity, for the count
 * captured at construction.
 */
package unnamed;

public final class RingBufferIterator extends BaseIterator {
    public final RingBuffer buffer;
    public int remaining;
    public int readIndex;

    public RingBufferIterator(RingBuffer buffer) {
        this.buffer = buffer;
        this.remaining = buffer.count;
        this.readIndex = buffer.startIndex;
    }

    @Override
    public final void computeNext() {
        int remaining = this.remaining;
        if (remaining == 0) {
            this.state = 2;
            return;
        }
        RingBuffer buffer = this.buffer;
        Object[] array = buffer.items;
        int index = this.readIndex;
        Object obj = array[index];
        this.nextValue = obj;
        this.state = 1;
        // Wraps around: with capacity 4, start 3 and count 2, it reads slot 3 and then slot 0.
        // State 1 publishes nextValue, and state 2 ends iteration.
        this.readIndex = (index + 1) % buffer.capacity;
        remaining = this.remaining - 1;
        this.remaining = remaining;
    }
}
