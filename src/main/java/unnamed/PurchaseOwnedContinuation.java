/*
 * Holds the resumed result and label bits for a suspended isPurchaseOwned call, and re-enters that
 * call with itself whenever l is invoked.
 */
package unnamed;

/** Continuation state of the suspending ownership check in {@link PurchaseHandler}. */
public final class PurchaseOwnedContinuation extends te1 {
   public Object result;
   public int labelBits;
   public final PurchaseHandler owner;

   public PurchaseOwnedContinuation(PurchaseHandler owner, te1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object l(Object result) {
      this.result = result;
      // Sets only the sign bit before re-entry; the lower label bits stay unchanged.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.isPurchaseOwned(null, this);
   }
}
