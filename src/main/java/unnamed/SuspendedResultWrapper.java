/*
 * Continuation that, when resumed, stores the result, sets the top bit of labelBits and re-enters
 * owner.resume, passing itself last and null for the other arguments.
 */
package unnamed;

public final class SuspendedResultWrapper extends Continuation2 {

  public SuspendedResultWrapper(SuspendOwner owner, Continuation2 continuation) {
    super(continuation);

    this.owner = owner;
  }

  public Object result;

  public int labelBits;

  public LuckyHolder pendingCall;

  public final SuspendOwner owner;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.labelBits |= Integer.MIN_VALUE;

    return owner.resume(null, null, null, null, null, this);
  }
}
