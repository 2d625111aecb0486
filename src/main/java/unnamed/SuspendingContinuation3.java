/*
 * Continuation for RetrogradeSuspendWorker.emit. On resume it saves the result, sets the top bit
 * of stateBits, and calls emit again with null and itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation2 {
   public Object result;
   public int stateBits;
   public final RetrogradeSuspendWorker owner;
   public LuckyHolder coroutineContext;
   public RetrogradeSuspendWorker function;

   public SuspendingContinuation3(RetrogradeSuspendWorker owner, ParentContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
