/*
 * When the view model is cleared, walks every occupied entry of the cancellations map and shuts
 * down each SequentialScope in its list. It cancels and drops the scope's job, then marks its
 * TaskQueue stopped and not running and pauses it. Keys and values sit in flat arrays indexed by
 * group * 8 + slot, and metadata packs one control byte per slot, eight to a long.
 */
package unnamed;

public final class RequestCanceller extends ViewModelBase {
    public final FlagMap cancellations;

    public RequestCanceller() {
        FlagMap empty = DefaultsHolder.DEFAULTS;
        this.cancellations = new FlagMap();
    }

    @Override
    public final void onCleared() {
        FlagTable map = this.cancellations;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Groups without any occupied slot are skipped
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // The last group scans 7 slots and every earlier one scans 8. At group ==
                    // lastIndex, ~0 >>> 31 is 1; for earlier groups the result is 0. For example,
                    // a metadata length of 3 gives lastIndex 1, so 8 slots are scanned and then 7.
                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128, meaning its high bit is clear, marks an
                        // occupied slot; the shift at the loop end brings the next slot's byte
                        // down.
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            ItemList list = (ItemList) values[index];
                            Object[] content = list.content;
                            int size = list.size;
                            for (int i = 0; i < size; i++) {
                                SequentialScope sequentialScope = (SequentialScope) content[i];
                                Cancellable job = sequentialScope.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                sequentialScope.job = null;
                                TaskQueue queue = (TaskQueue) sequentialScope.holder.target;
                                queue.stopped = true;
                                queue.running = false;
                                queue.pause();
                            }
                        }
                        slots >>= 8;
                    }
                    // Only the last group is partial, so returning here ends the walk after that
                    // group.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }
}
