/*
 * Implements four slot operations chosen by kind2, each reading its arguments from a LayoutContext
 * by object index and int index. Kind 0 evaluates and stores, kind 1 loads, and kinds 2 and 3
 * store while keeping tracked sources registered. Each static constant passes ViewSlot one int and
 * one or two object cells, matching the get and getInt indices its branch reads. findItem reports
 * which object cell holds the Reference2 target for kinds 0 and 1.
 */
package unnamed;

public final class OpcodeInstruction extends ViewSlot {

    public static final OpcodeInstruction STORE_LAZY = new OpcodeInstruction(1, 2, (byte) 0);
    public static final OpcodeInstruction LOAD_REF = new OpcodeInstruction(1, 1, (byte) 1);
    public static final OpcodeInstruction STORE_OBJECT = new OpcodeInstruction(1, 2, (byte) 2);
    public static final OpcodeInstruction STORE_TEMP = new OpcodeInstruction(1, 1, (byte) 3);
    public final byte kind2;

    public OpcodeInstruction(int intCount, int cellCount, byte kind) {
        // The third argument to ViewSlot is fixed at 1; the instruction's own kind is kept
        // separately in kind2.
        super(intCount, cellCount, (byte) 1);
        kind2 = kind;
    }

    @Override
    public final void bind(
            LayoutContext request,
            ViewModelScope of,
            SlotCursor cursor,
            ApplyState constraints,
            PagedItemsSource loading) {
        switch (kind2) {
            case 0: {
                // Invokes the ActionFunction in cell 0 once. Its result goes to the resolved
                // reference, to local t and onto the stack, so all three hold the same object.
                Object v = ((ActionFunction) request.get(0)).invoke();
                Reference2 ref = (Reference2) request.get(1);
                int t = request.getInt(0);
                cursor.store(cursor.resolve(ref), v);
                of.storeLocal(t, v);
                of.push(v);
                break;
            }
            case 1: {
                Reference2 ref = (Reference2) request.get(0);
                int t = request.getInt(0);
                // A null is pushed before the loaded value is stored at t.
                of.pushNull();
                of.storeValue(t, cursor.load(cursor.resolve(ref)));
                break;
            }
            case 2: {
                Object value = request.get(0);
                Reference2 ref = (Reference2) request.get(1);
                int t = request.getInt(0);
                // A new TaggedSource is registered and tracked before it is written. A displaced
                // value comes back as prev: it is attached if it is a TaggedSource, released if it
                // is an ObserverNode, and dropped otherwise.
                if (value instanceof TaggedSource) {
                    TaggedSource source = (TaggedSource) value;
                    ((TrackerRegistry) constraints.registry).register(source);
                    ((TrackedSet) constraints.tracker).add(source);
                }
                Object prev = cursor.applyAt(cursor.resolve(ref), t, value);
                if (prev instanceof TaggedSource) {
                    constraints.attach((TaggedSource) prev);
                } else if (prev instanceof ObserverNode) {
                    ((ObserverNode) prev).release();
                }
                break;
            }
            // Works like kind 2 but writes at cursor.root instead of a resolved reference. Any
            // kind2 other than 0, 1 or 2 lands here.
            default: {
                Object value = request.get(0);
                int t = request.getInt(0);
                if (value instanceof TaggedSource) {
                    TaggedSource source = (TaggedSource) value;
                    ((TrackerRegistry) constraints.registry).register(source);
                    ((TrackedSet) constraints.tracker).add(source);
                }
                Object prev = cursor.applyAt(cursor.root, t, value);
                if (prev instanceof TaggedSource) {
                    constraints.attach((TaggedSource) prev);
                } else if (prev instanceof ObserverNode) {
                    ((ObserverNode) prev).release();
                }
                break;
            }
        }
    }

    @Override
    public Reference2 findItem(LayoutContext request) {
        switch (kind2) {
            case 0: {
                return (Reference2) request.get(1);
            }
            case 1: {
                return (Reference2) request.get(0);
            }
            // Kinds 2 and 3 fall back to ViewSlot's lookup.
            default: {
                return super.findItem(request);
            }
        }
    }

}
