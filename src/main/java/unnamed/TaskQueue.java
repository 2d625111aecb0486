/*
 * Queue holder whose backing store the constructor chooses: byte 1 gives a SlotSet, any other
 * value an ArrayDeque. drain only works on the deque form and removeStaleEntries only on the set
 * form, because each casts the shared field. drain runs queued runnables while the queue is paused
 * or inactive, with a flag that blocks nested draining.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue implements QueueHandle {
    public final Object queue;
    /**
     * Together with active, this decides whether drain runs anything. Nothing runs while active is
     * true and paused is false.
     */
    public boolean paused;
    public boolean draining;
    public boolean active;

    public TaskQueue(byte b) {
        switch (b){
            case 1:
                this.active = true;
                this.queue = new SlotSet();
                break;
            default:
                this.active = true;
                this.queue = new ArrayDeque<>();
        }
    }

    public void drain() {
        ArrayDeque candidate = (ArrayDeque) this.queue;
        // A drain called from inside a running task returns at once, and the outer loop picks up
        // any task it queued.
        if (!this.draining) {
            try {
                this.draining = true;
                // The condition is checked before every poll, so a task that resumes the queue
                // stops draining after it finishes.
                while (!candidate.isEmpty() && (this.paused || !this.active)) {
                    Runnable runnable = (Runnable) candidate.poll();
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            } finally {
                // Reset in finally so that a task that throws does not block every later drain.
                this.draining = false;
            }
        }
    }

    public void removeStaleEntries() {
        SlotSet set = (SlotSet) this.queue;
        Object[] keys = set.elements;
        long[] metadata = set.metadata;
        // i covers metadata words 0 through length inclusive, and with fewer than two words
        // nothing is scanned.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long slot = metadata[i];
                // Scan each group of 8 metadata bytes for occupied slots
                if ((slot & ((~slot) << 7) & -9187201950435737472L) != -9187201950435737472L) {
                    // This evaluates to 8 for earlier words and to 7 only when i equals length.
                    // The last word therefore checks 7 slots, and the loop ends after it.
                    int numOccupiedSlots = 8 - ((~(i - length)) >>> 31);
                    for (int i2 = 0; i2 < numOccupiedSlots; i2++) {
                        // A byte below 128 marks a filled slot, and its key sits at index i*8 +
                        // i2.
                        if ((255 & slot) < 128) {
                            Object obj = keys[(i << 3) + i2];
                            if (obj instanceof ItemArray) {
                                ItemArray itemArray = (ItemArray) obj;
                                Object[] objArr = itemArray.content;
                                int i3 = itemArray.size;
                                for (int i4 = 0; i4 < i3; i4++) {
                                    Object obj2 = objArr[i4];
                                }
                            }
                        }
                        slot >>= 8;
                    }
                    if (numOccupiedSlots != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // The set is cleared after the scan whatever the scan found.
        set.clear();
    }
}
