/*
 * Delivers the latest value of a shared reference to a callback on an executor, merging bursts of
 * requests into at most one queued run. Callers pass increasing versions to requestDispatch. Only
 * a version above lastVersion is recorded, and only the first one schedules run. Run then loops
 * until no newer version arrived while it was delivering. Clearing active stops both paths.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorValueDispatcher implements Runnable {
   public static final Object UNSET = new Object();
   public final AtomicBoolean active = new AtomicBoolean(true);
   public final AtomicReference source;
   public final Executor executor;
   public final ResultCallback4 callback;
   /**
    * Starts as UNSET, which equals no other value, so the first value read, even null, is always
    * delivered.
    */
   public Object lastValue;
   public int lastVersion;
   /**
    * True from scheduling until run exits. This keeps run from executing twice at once, so
    * lastValue is only touched by one thread at a time.
    */
   public boolean scheduled;

   public ExecutorValueDispatcher(AtomicReference source, Executor executor, ResultCallback4 callback) {
      this.lastValue = UNSET;
      this.lastVersion = -1;
      this.scheduled = false;
      this.source = source;
      this.executor = executor;
      this.callback = callback;
   }

   public final void requestDispatch(int version) {
      synchronized (this) {
         if (!this.active.get()) {
            return;
         }
         if (version <= this.lastVersion) {
            return;
         }
         this.lastVersion = version;
         if (this.scheduled) {
            return;
         }
         this.scheduled = true;
      }
      try {
         this.executor.execute(this);
      } catch (Throwable e) {
         // The executor refused the task; allow a later request to schedule again
         synchronized (this) {
            this.scheduled = false;
         }
      }
   }

   @Override
   public final void run() {
      Object value;
      int version;
      synchronized (this) {
         if (!this.active.get()) {
            this.scheduled = false;
            return;
         }
         value = this.source.get();
         version = this.lastVersion;
      }
      while (true) {
         // Consecutive equal values are delivered once. For example, versions 1 and 2 carrying the
         // same value call the callback only for version 1.
         if (!Objects.equals(this.lastValue, value)) {
            this.lastValue = value;
            if (value instanceof ErrorWrapper) {
               this.callback.onError(null);
            } else {
               this.callback.onSuccess(value);
            }
         }
         synchronized (this) {
            // Example: run started at version 1 while requests 2 and 3 came in. lastVersion is now
            // 3, so the source is read again and the loop repeats once more.
            if (version != this.lastVersion && this.active.get()) {
               value = this.source.get();
               version = this.lastVersion;
               continue;
            }
            this.scheduled = false;
            return;
         }
      }
   }
}
