/*
 * Coalesces list update events before passing them downstream: an insert, removal or change that
 * touches the pending range of the same kind widens it, and anything else first flushes it. state
 * is 0 for nothing pending, 1 insert, 2 remove, 3 change; dispatchPending must be called at the
 * end or the last batch is never sent.
 */
package unnamed;

public final class RangeBatchingUpdater implements ListUpdateListener {
    public final ListUpdateListener downstream;
    public byte state = 0;
    public int start = -1;
    public int count = -1;
    public Object payload = null;

    public RangeBatchingUpdater(ListUpdateListener downstream) {
        this.downstream = downstream;
    }

    public final void dispatchPending() {
        byte currentState = this.state;
        if (currentState != 0) {
            ListUpdateListener listener = this.downstream;
            if (currentState == 1) {
                listener.onItemsInserted(this.start, this.count);
            } else if (currentState == 2) {
                listener.onItemsRemoved(this.start, this.count);
            } else if (currentState == 3) {
                listener.onItemsChanged(this.start, this.count, this.payload);
            }
            // Payload is cleared so the old object is not kept; start and count are simply
            // overwritten by the next batch.
            this.payload = null;
            this.state = (byte) 0;
        }
    }

    @Override
    public final void onItemMoved(int start, int count) {
        // Moves never merge, so the pending batch is sent first to keep the event order.
        dispatchPending();
        this.downstream.onItemMoved(start, count);
    }

    @Override
    public final void onItemsInserted(int position, int itemCount) {
        byte currentState = this.state;
        if (currentState == 1) {
            int lastStart = this.start;
            // Merges when the insert lands inside or right after the pending block: pending start
            // 5 count 2 plus an insert at 7 count 3 gives start 5 count 5.
            if (position >= lastStart && position <= lastStart + this.count) {
                this.count += itemCount;
                this.start = Math.min(position, lastStart);
                return;
            }
        }
        dispatchPending();
        this.start = position;
        this.count = itemCount;
        this.state = (byte) 1;
    }

    @Override
    public final void onItemsRemoved(int position, int itemCount) {
        byte currentState = this.state;
        if (currentState == 2) {
            int lastStart = this.start;
            // Merges when the pending start lies inside the new removal: pending start 5 count 2
            // then a removal at 3 count 2 gives start 3 count 4.
            if (lastStart >= position && lastStart <= position + itemCount) {
                this.count += itemCount;
                this.start = position;
                return;
            }
        }
        dispatchPending();
        this.start = position;
        this.count = itemCount;
        this.state = (byte) 2;
    }

    @Override
    public final void onItemsChanged(int position, int itemCount, Object newPayload) {
        byte currentState = this.state;
        if (currentState == 3) {
            int lastStart = this.start;
            int lastCount = this.count;
            if (position <= lastStart + lastCount) {
                int end = position + itemCount;
                // Changes merge only when the ranges overlap or touch and the payload is the same
                // object: pending 4 count 3 plus 6 count 4 gives start 4, count max(7, 10) - 4 =
                // 6.
                if (end >= lastStart && this.payload == newPayload) {
                    int newStart = Math.min(lastStart, position);
                    this.start = newStart;
                    this.count = Math.max(lastStart + lastCount, end) - newStart;
                    return;
                }
            }
        }
        dispatchPending();
        this.start = position;
        this.count = itemCount;
        this.payload = newPayload;
        this.state = (byte) 3;
    }
}
