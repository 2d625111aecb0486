/*
 * Flow collector that folds each emitted value into the owner's StateData. Kind 0 treats the value
 * as a list and copies it into the state. Any other kind treats it as a MessageInput and copies
 * that in.
 */
package unnamed;

import java.util.List;

public final class StateUpdater implements FlowCollector {

    public final byte kind;

    public final StateOwner owner;

    public StateUpdater(StateOwner stateOwner, byte b) {
        this.kind = b;
        this.owner = stateOwner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StateData stateData = null;
        StateOwner stateOwner = this.owner;
        switch (kind) {
            case 0:
                List list = (List) obj;
                MutableEvent mutableEvent = stateOwner.state;
                StateData stateData2 = (StateData) mutableEvent.getValue();
                // With no current state, nothing is copied and null is written back, so the event
                // is still set.
                if (stateData2 != null) {
                    stateData = StateData.copy(stateData2, list, null, false, null, null, 30);
                }
                mutableEvent.setValue(stateData);
                return unit;
            default:
                MessageInput messageInput = (MessageInput) obj;
                MutableEvent mutableEvent2 = stateOwner.state;
                // Same null handling as the list branch: a missing state stays null.
                StateData stateData3 = (StateData) mutableEvent2.getValue();
                if (stateData3 != null) {
                    stateData = StateData.copy(stateData3, null, messageInput, false, null, null, 29);
                }
                mutableEvent2.setValue(stateData);
                return unit;
        }
    }
}
