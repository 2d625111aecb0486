/*
 * Continuation holding frame slots and the last result for ResumeStateMachine. Each invokeSuspend
 * stores the result, marks resultFlags and hands itself back to the owner's resume.
 */
package unnamed;

public final class ResumingContinuation extends Continuation2 {
    public Object frame0;
    public Object frame1;
    public Object frame2;
    public Object frame3;
    public Object frame4;
    public Object frame5;
    public Object frame6;
    public ProcessorHolder frameOwner;
    public Object result;
    public int resultFlags;
    public final ResumeStateMachine owner;

    public ResumingContinuation(ResumeStateMachine resumeStateMachine, Continuation continuation) {
        super(continuation);
        this.owner = resumeStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the state machine that it is being resumed
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
