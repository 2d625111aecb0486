/*
 * Runs one of three deferred jobs on the object held in payload, chosen by kind. Kind 0 starts a
 * session and records the run time on the host's runner, kind 1 logs and starts an upload, and any
 * other kind sends the next pending trigger notification and then schedules the following send.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;

public final class DelayedTask extends Task2 {

    public final byte kind;
    public final Object payload;

    public DelayedTask(final Object payload, final TaskOwner base, final byte kind) {
        super(base);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The payload must have the type its kind expects; a mismatched pair fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                final SessionHolder sessionHolder = (SessionHolder) payload;
                sessionHolder.scheduler.checkThread();
                final MeasurementHost measurement = (MeasurementHost) sessionHolder.scheduler.owner;
                // The session start and the last-run time each read SystemClock.elapsedRealtime
                // separately, so the two values may differ slightly.
                sessionHolder.startSession(SystemClock.elapsedRealtime(), false, false);
                MeasurementHost.checkRunner(measurement.runner);
                measurement.runner.setLastRun(SystemClock.elapsedRealtime());
                return;
            case 1:
                final UploadTask uploadTask = (UploadTask) payload;
                uploadTask.ensureInitialized();
                final EventLogger logger = ((MeasurementHost) uploadTask.owner).logger;
                MeasurementHost.checkLogger(logger);
                logger.info.log("Starting upload from DelayedRunnable");
                uploadTask.uploadClient.upload();
                return;
            default:
                final TriggerService service = (TriggerService) payload;
                service.getContext().checkThread();
                // pollFirst returns null once the queue is empty; nothing is sent then, but
                // scheduleNext still runs below.
                String packageName = (String) service.pendingUris.pollFirst();
                if (packageName != null) {
                    service.lastSendTime = SystemClock.elapsedRealtime();
                    service.getLogger().info.logWithValue(packageName, "Sending trigger URI notification to app");
                    final Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(packageName);
                    TriggerService.sendIntent(service.context.context, intent);
                }
                service.scheduleNext();
                return;
        }
    }
}
