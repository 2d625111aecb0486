/*
 * Holds the resume state for a suspending call on a ConstraintTrackingWorker. Resuming stores the
 * result, marks label, and calls the worker's method again with this object.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingContinuation extends Continuation2 {

   public int label;
   public Object value;
   public final ConstraintTrackingWorker worker;

   public ConstraintTrackingContinuation(ConstraintTrackingWorker worker, Continuation2 completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // OR-ing in the sign bit leaves the lower label bits as they were.
      this.label |= Integer.MIN_VALUE;
      return this.worker.e(null, null, null, this);
   }
}
