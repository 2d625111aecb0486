/*
 * Resume state for CaptureRequests.process, saving the pending list, step index and current
 * handler and state. resumeWithResult stores the result, sets the sign bit of suspendFlags, and
 * calls process with null and 0 for the other arguments, so the saved fields carry the state.
 */
package unnamed;

import java.util.List;

public final class SuspendStateWithList extends Continuation2 {
  public CaptureRequests currentHandler;
  public final CaptureRequests owner;
  public  List pendingList;
  public  int stepIndex;

  public  CaptureState currentState;
  public Object resultValue;
  public   int suspendFlags;

  @Override
  public final Object resumeWithResult(Object result) {
    this.resultValue = result;
    this.suspendFlags |= Integer.MIN_VALUE;
    return this.owner.process(null, 0, null, this);
  }

  public SuspendStateWithList(CaptureRequests owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }
}
