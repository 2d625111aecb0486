/*
 * Resume state for SuspendOwner.suspendFor. savedTime and label persist across suspensions, and
 * resuming calls suspendFor again with 0 and this continuation.
 */
package unnamed;

public final class TimedContinuation extends Continuation2 {

   public long savedTime;
   public int label;
   public Object value;
   public final SuspendOwner owner;

   public TimedContinuation(SuspendOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.suspendFor(0L, (Continuation2) this);
   }
}
