/*
 * Packs ten suspend blocks into one class, chosen by the stage byte. i makes a fresh instance with
 * the same stage, invoke builds one through i and runs its l with cd8.a, and l passes the incoming
 * result to bf9.b0 before doing that stage's work. Stage 0 yields the Choreographer of the calling
 * thread, stages 1 to 4 touch the billing repository, and the rest return a fixed value.
 */
package unnamed;

import android.view.Choreographer;

public final class StagedContinuation extends ss7 implements dz2 {
   // Selects which of the merged suspend blocks this instance runs.
   public final byte stage;

   /**
    * arity goes to the superclass unchanged; stage is fixed for the instance's life.
    */
   public StagedContinuation(int arity, re1 continuation, byte stage) {
      super(arity, continuation);
      this.stage = stage;
   }

   /**
    * Ignores value and always builds arity 2; any stage outside 0 to 8 becomes 9, so stage 12
    * yields a stage 9 instance.
    */
   @Override
   public final re1 i(re1 continuation, Object value) {
      switch (stage) {
         case 0:
            return new StagedContinuation(2, continuation, (byte)0);
         case 1:
            return new StagedContinuation(2, continuation, (byte)1);
         case 2:
            return new StagedContinuation(2, continuation, (byte)2);
         case 3:
            return new StagedContinuation(2, continuation, (byte)3);
         case 4:
            return new StagedContinuation(2, continuation, (byte)4);
         case 5:
            return new StagedContinuation(2, continuation, (byte)5);
         case 6:
            return new StagedContinuation(2, continuation, (byte)6);
         case 7:
            return new StagedContinuation(2, continuation, (byte)7);
         case 8:
            return new StagedContinuation(2, continuation, (byte)8);
         default:
            return new StagedContinuation(2, continuation, (byte)9);
      }
   }

   /**
    * Runs the block on a fresh instance from i, never on this one. Only stage 0 returns what l
    * returns; stages 6 and 8 discard it for false and null, and the others return cd8.a.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      byte stage = this.stage;
      cd8 unit = cd8.a;
      switch (stage) {
         case 0:
            return ((StagedContinuation)i((re1)continuation, value)).l(unit);
         case 1:
            ((StagedContinuation)i((re1)continuation, value)).l(unit);
            return unit;
         case 2:
            ((StagedContinuation)i((re1)continuation, value)).l(unit);
            return unit;
         case 3:
            ((StagedContinuation)i((re1)continuation, value)).l(unit);
            return unit;
         case 4:
            ((StagedContinuation)i((re1)continuation, value)).l(unit);
            return unit;
         case 5:
            ((StagedContinuation)i((re1)continuation, value)).l(unit);
            return unit;
         case 6:
            ((StagedContinuation)i((re1)continuation, value)).l(unit);
            return false;
         case 7:
            ((StagedContinuation)i((re1)continuation, value)).l(unit);
            return unit;
         case 8:
            ((StagedContinuation)i((re1)continuation, value)).l(unit);
            return null;
         default:
            ((StagedContinuation)i((re1)continuation, value)).l(unit);
            return unit;
      }
   }

   /**
    * Every stage first hands result to bf9.b0; stages 5 to 9 do nothing more.
    */
   @Override
   public final Object l(Object result) {
      byte stage = this.stage;
      cd8 unit = cd8.a;
      switch (stage) {
         case 0:
            bf9.b0(result);
            // Returns the Choreographer bound to the calling thread, which must have a Looper.
            return Choreographer.getInstance();
         case 1: {
            bf9.b0(result);
            BillingComponent component = BillingComponentHolder.billingComponent;
            // With no billing component set, az3.B gets the field name and the throw of null
            // raises a NullPointerException if az3.B returns.
            if (component == null) {
               az3.B("billingComponent");
               throw null;
            }
            // getClass only forces a null check, so a null repository throws here; nothing else is
            // done with it.
            component.billingRepository().getClass();
            return unit;
         }
         case 2: {
            bf9.b0(result);
            BillingComponent component = BillingComponentHolder.billingComponent;
            if (component == null) {
               az3.B("billingComponent");
               throw null;
            }
            component.billingRepository().getClass();
            return unit;
         }
         case 3: {
            bf9.b0(result);
            BillingComponent component = BillingComponentHolder.billingComponent;
            if (component == null) {
               az3.B("billingComponent");
               throw null;
            }
            component.billingRepository().getClass();
            return unit;
         }
         case 4: {
            bf9.b0(result);
            BillingComponent component = BillingComponentHolder.billingComponent;
            if (component == null) {
               az3.B("billingComponent");
               throw null;
            }
            component.billingRepository().getClass();
            return unit;
         }
         case 5:
            bf9.b0(result);
            return unit;
         case 6:
            bf9.b0(result);
            return false;
         case 7:
            bf9.b0(result);
            return unit;
         case 8:
            bf9.b0(result);
            return null;
         default:
            bf9.b0(result);
            return unit;
      }
   }
}
