/*
 * Removes the last count slots, count being its single int argument, from the buffer's current
 * parent group. It first releases any RememberedEntry through the forget tracker and detaches any
 * ObserverNode in those slots. It then checks that count is positive and fits inside the parent,
 * removes the slots, and moves currentSlot back by count when it lies at or after the parent's
 * start.
 */
package unnamed;

public final class BufferRemoveOp extends ViewSlot {

    public static final BufferRemoveOp INSTANCE = new BufferRemoveOp(1, 0, 2);

    public BufferRemoveOp(int intArgs, int objectArgs, int id) {
        super(intArgs, objectArgs, id);
    }

    @Override
    public final void bind(OpArguments args, NodeApplier applier, SlotBuffer buffer, ForgetTracker forgetTracker, ErrorContext errorContext) {
        int count = args.intArg(0);
        int parent = buffer.parent;
        int start = buffer.slotStart(buffer.groups, buffer.groupAddress(parent));
        int end = buffer.slotEnd(buffer.groups, buffer.groupAddress(parent + 1));
        // Release remembered values and observers in the trailing slots being removed
        for (int index = Math.max(start, end - count); index < end; index++) {
            Object obj = buffer.slots[buffer.slotAddress(index)];
            if (obj instanceof RememberedEntry) {
                forgetTracker.forget((RememberedEntry) obj);
            } else if (obj instanceof ObserverNode) {
                ((ObserverNode) obj).removeCallback();
            }
        }
        if (count <= 0) {
            RuntimeChecks.fail("Check failed");
        }
        int currentParent = buffer.parent;
        int parentStart = buffer.slotStart(buffer.groups, buffer.groupAddress(currentParent));
        int removeStart = buffer.slotEnd(buffer.groups, buffer.groupAddress(currentParent + 1)) - count;
        if (removeStart < parentStart) {
            RuntimeChecks.fail("Check failed");
        }
        buffer.removeSlots(removeStart, count, currentParent);
        int currentSlot = buffer.currentSlot;
        if (currentSlot >= parentStart) {
            buffer.currentSlot = currentSlot - count;
        }
    }
}
