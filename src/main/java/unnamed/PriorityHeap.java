/*
 * Array-backed binary min-heap of HeapItems. Each item is bound to this heap and records its slot
 * in index; swap keeps that index in step with the item's slot. The size lives in a volatile int
 * written through Unsafe. enqueue and removeAt keep the rule that no parent compares greater than
 * its children, by sifting up or down.
 */
package unnamed;

import java.util.Arrays;

public abstract class PriorityHeap {
    public HeapItem[] heap;
    public static final long sizeOffset;
    private volatile int _size$volatile;

    public final void enqueue(HeapItem heapItem) {
        heapItem.bindTo((HeapOwner) this);
        HeapItem[] heapItemArr = this.heap;
        // The array starts at 4 slots and doubles when full, so a fifth enqueue grows it from 4 to
        // 8.
        if (heapItemArr == null) {
            heapItemArr = new HeapItem[4];
            this.heap = heapItemArr;
        } else if (size() >= heapItemArr.length) {
            heapItemArr = (HeapItem[]) Arrays.copyOf(heapItemArr, size() * 2);
            this.heap = heapItemArr;
        }
        int size = size();
        // Size is raised before the item is stored. siftUp then moves the item toward the root
        // while its parent compares greater.
        UnsafeHolder.UNSAFE.putIntVolatile(this, sizeOffset, size + 1);
        heapItemArr[size] = heapItem;
        heapItem.index = size;
        siftUp(size);
    }

    public final int size() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, sizeOffset);
    }

    public final HeapItem removeAt(int i) {
        HeapItem[] heapItemArr = this.heap;
        heapItemArr.getClass();
        // Size is lowered first, so size() now names the last slot. If i is before that slot, the
        // items at i and the last slot are swapped and slot i is repaired. If i is the last slot,
        // no swap happens.
        UnsafeHolder.UNSAFE.putIntVolatile(this, sizeOffset, size() - 1);
        siftDown:
        {
            if (i < size()) {
                swap(i, size());
                int i2 = (i - 1) / 2;
                // Slot i's parent is (i-1)/2; for example, slot 5 has parent 2. If the moved item
                // is smaller than its parent it can only need to rise, so it sifts up and the
                // downward pass is skipped.
                if (i > 0) {
                    HeapItem item = heapItemArr[i];
                    item.getClass();
                    HeapItem parent = heapItemArr[i2];
                    parent.getClass();
                    if (item.compareTo(parent) < 0) {
                        swap(i, i2);
                        siftUp(i2);
                        break siftDown;
                    }
                }
                while (true) {
                    // The children of slot i are 2i+1 and 2i+2. The smaller child is chosen, and
                    // the item keeps moving down while it compares greater than that child.
                    int i3 = (i * 2) + 1;
                    if (i3 >= size()) {
                        break;
                    }
                    HeapItem[] heapItemArr2 = this.heap;
                    heapItemArr2.getClass();
                    int i4 = i3 + 1;
                    int i5 = i3;
                    if (i4 < size()) {
                        HeapItem right = heapItemArr2[i4];
                        right.getClass();
                        HeapItem left = heapItemArr2[i3];
                        left.getClass();
                        if (right.compareTo(left) < 0) {
                            i5 = i4;
                        }
                    }
                    HeapItem current = heapItemArr2[i];
                    current.getClass();
                    HeapItem child = heapItemArr2[i5];
                    child.getClass();
                    if (current.compareTo(child) <= 0) {
                        break;
                    }
                    swap(i, i5);
                    i = i5;
                }
            }
        }
        // The removed item now sits at slot size(). It is unbound, its index is set to -1 and its
        // slot is cleared.
        HeapItem heapItem = heapItemArr[size()];
        heapItem.getClass();
        heapItem.bindTo(null);
        heapItem.index = -1;
        heapItemArr[size()] = null;
        return heapItem;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapItem[] heapItemArr = this.heap;
            heapItemArr.getClass();
            int i2 = (i - 1) / 2;
            Comparable parent = heapItemArr[i2];
            parent.getClass();
            HeapItem item = heapItemArr[i];
            item.getClass();
            if (parent.compareTo(item) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int j) {
        HeapItem[] heapItemArr = this.heap;
        heapItemArr.getClass();
        HeapItem heapItem = heapItemArr[j];
        heapItem.getClass();
        HeapItem heapItem2 = heapItemArr[i];
        heapItem2.getClass();
        heapItemArr[i] = heapItem;
        heapItemArr[j] = heapItem2;
        heapItem.index = i;
        heapItem2.index = j;
    }

    static {
        try {
            sizeOffset = UnsafeHolder.UNSAFE.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
