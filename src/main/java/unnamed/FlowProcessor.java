/*
 * Runs actions on flow records inside FlowScope through DbUtils.performSuspending, wrapping a
 * whole list in ListAction or one record in RecordAction. Each method passes the suspension marker
 * through unchanged and otherwise returns UnitValue.INSTANCE, as a suspend function does. Any
 * other value the action produces is discarded.
 */
package unnamed;

import java.util.List;

public final class FlowProcessor {
    public final FlowScope scope;
    public final MultiEntityInsertAdapter buffer;
    public final ChannelSource channelHolder;

    public FlowProcessor(FlowScope scope) {
        this.scope = scope;
        this.buffer = new MultiEntityInsertAdapter((byte)1);
        this.channelHolder = new ChannelSource((byte)0);
    }

    /**
     * A caller that receives COROUTINE_SUSPENDED must wait for the continuation to resume; any
     * other result means the work is done.
     */
    public final Object processList(List flowRecordList, Continuation2 continuation) {
        Object result = DbUtils.performSuspending(continuation, this.scope, false, true, new ListAction(this, flowRecordList, (byte)0));
        return result == SuspensionState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object processRecord(FlowRecord flowRecord, int index, AbstractArityNode continuation) {
        Object result = DbUtils.performSuspending(continuation, this.scope, false, true, new RecordAction(flowRecord, index, (byte)0));
        return result == SuspensionState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object processRecordLate(FlowRecord flowRecord, int index, AbstractArityNode continuation) {
        // Same as processRecord except that RecordAction gets selector 1 instead of 0.
        Object object = DbUtils.performSuspending(continuation, scope, false, true, new RecordAction(flowRecord, index, (byte)1));
        if (object == SuspensionState.COROUTINE_SUSPENDED) {
            return object;
        }
        return UnitValue.INSTANCE;
    }
}
