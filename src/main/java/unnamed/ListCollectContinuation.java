/*
 * Resume state for EventsSynchronizer.sendFirstTimeEvents. The fields keep the input list, the
 * collected results, the session, the iterator and the current event across suspensions. Resuming
 * calls that method again with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListCollectContinuation extends Continuation2 {

   public List items;
   public ArrayList collected;
   public EventSession session;
   public Iterator iterator;
   public PendingEvent currentEvent;
   public Object value;
   public int label;
   public final EventsSynchronizer synchronizer;

   public ListCollectContinuation(EventsSynchronizer synchronizer, Continuation2 completion) {
      super(completion);
      this.synchronizer = synchronizer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Only the sign bit is added, so the lower label bits stay unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.synchronizer.sendFirstTimeEvents((Continuation2) this);
   }
}
