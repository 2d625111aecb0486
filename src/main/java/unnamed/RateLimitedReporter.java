/*
 * Sends crash reports through a transport and keeps a rate value that climbs while the pending
 * queue is full and falls otherwise. The queue backs a single-thread executor, so its capacity,
 * taken from the settings' upload rate, bounds how many tasks can wait. sendReport schedules each
 * report at the highest priority. Its callback is told whether the report went out within two
 * seconds of construction.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedReporter {
   public final ArrayBlockingQueue pendingQueue;
   public long lastUpdateMillis;
   public int currentRate;
   public final ReportStore reportStore;
   public final long intervalMillis;
   public final Holder transport;
   public final ThreadPoolExecutor sendExecutor;
   public final double queueCapacityValue;
   public final int queueCapacity;
   public final long startTimeMillis;
   public final double refillPerSecond;

   public RateLimitedReporter(Holder transport, ReportSettings settings, ReportStore reportStore) {
      this.startTimeMillis = SystemClock.elapsedRealtime();
      this.queueCapacityValue = settings.uploadRate;
      this.refillPerSecond = settings.backoffBase;
      this.intervalMillis = settings.backoffStepSeconds * 1000L;
      this.transport = transport;
      this.reportStore = reportStore;
      // The configured rate is truncated to an int, so 10.7 gives a capacity of 10.
      // ArrayBlockingQueue rejects a capacity below 1.
      int capacity = (int)this.queueCapacityValue;
      this.queueCapacity = capacity;
      this.pendingQueue = new ArrayBlockingQueue(capacity);
      this.sendExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.pendingQueue);
   }

   // Moves the rate up while the queue is full and down otherwise, one step per elapsed interval.
   public final int computeCurrentRate() {
      if (this.lastUpdateMillis == 0L) {
         this.lastUpdateMillis = System.currentTimeMillis();
      }

      long currentTimeMillis = System.currentTimeMillis();
      // Counts whole intervals since the last change. With a 60000 ms interval and 150000 ms
      // elapsed, timePassed is 2, and less than one interval leaves the rate unchanged.
      int timePassed = (int)((currentTimeMillis - this.lastUpdateMillis) / this.intervalMillis);
      int queueSize = this.pendingQueue.size();
      int newRate0 = this.currentRate;
      int newRate = 0;

      // A full queue adds the intervals, capped at 100. Any free slot subtracts them, with a floor
      // of 0.
      if (queueSize == this.queueCapacity) {
         newRate = Math.min(100, newRate0 + timePassed);
      } else {
         newRate = Math.max(0, newRate0 - timePassed);
      }

      if (this.currentRate != newRate) {
         this.currentRate = newRate;
         // The clock restarts only when the rate moves, so partial intervals keep adding up until
         // a whole one has passed.
         this.lastUpdateMillis = System.currentTimeMillis();
      }

      return newRate;
   }

   public final void sendReport(SessionReport reportInfo, final ReportCompletion deflated) {
      String message = "Sending report through Google DataTransport: " + reportInfo.sessionId;
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", message, null);
      }
      // True for reports sent within two seconds of construction; the value is handed to the send
      // callback.
      boolean fastTime = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000L;
      final CrashReport report = reportInfo.report;
      final PriorityEvent event1 = new PriorityEvent(report, EventPriority.HIGHEST, null);
      this.transport.schedule(event1, new ReportSendCallback(this, deflated, fastTime, reportInfo));
   }
}
