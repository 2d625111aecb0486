/*
 * Continuation that resumes StateMachine.run. resumeWithValue stores the incoming result, sets bit
 * 31 of labelBits, and calls dispatcher.run(0, null, this), passing itself along with those stored
 * values.
 */
package unnamed;

public final class StateMachineRunContinuation extends ContinuationBase {

    public final StateMachine dispatcher;
    public Object result;
    public int labelBits;
    public StateMachine callerContext;
    public SupervisorScope scopeRef;
    public FrameHolder frameHolder;
    public byte mode;

    public StateMachineRunContinuation(StateMachine dispatcher, ContinuationBase continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object resumeWithValue(Object result) {
        this.result = result;
        // The OR keeps the lower label bits and only forces bit 31 on.
        this.labelBits |= 0x80000000;
        return this.dispatcher.run(0, null, this);
    }

}
