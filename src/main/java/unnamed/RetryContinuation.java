/*
 * Continuation state for CacheRepository.fetchRemote, holding the latest result, the label and
 * saved values between suspension points. invokeSuspend stores the result and sets the sign bit of
 * label, then calls fetchRemote again with null arguments and this object, which carries the saved
 * state.
 */
package unnamed;

public final class RetryContinuation extends Continuation2 {
   public Object result;
   public int label;
   public LuckyHolder holder;
   public CacheRepository repository;

   public RetryContinuation(re1 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CacheRepository.fetchRemote(null, null, null, this);
   }
}
