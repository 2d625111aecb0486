/*
 * Carries a suspended PalmistryOrderSync.hasMatchingHistory call. resumeWith keeps the result,
 * sets the sign bit of label and calls the static method with the host, null and this, whose owner
 * and flow fields hold the step state.
 */
package unnamed;

public final class StateContinuation2 extends Continuation2 {
    public PalmistryOrderSync owner;
    public PalmistryProduct flow;
    public Object result;
    public int label;
    public final PalmistryOrderSync host;

    public StateContinuation2(PalmistryOrderSync palmistryOrderSync, Continuation2 continuation) {
        super(continuation);
        this.host = palmistryOrderSync;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PalmistryOrderSync.hasMatchingHistory(this.host, null, this);
    }
}
