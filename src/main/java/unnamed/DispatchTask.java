/*
 * A Runnable that hands one RequestMetadata to one of three TaskTarget callbacks, chosen by a kind
 * byte fixed at construction. The same class can therefore be posted for the scheduled, dispatched
 * and finished stages.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final TaskTarget target;
    public final RequestMetadata metadata;

    public DispatchTask(TaskTarget taskTarget, RequestMetadata requestMetadata, byte b) {
        this.kind = b;
        this.target = taskTarget;
        this.metadata = requestMetadata;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        RequestMetadata requestMetadata = this.metadata;
        TaskTarget taskTarget = this.target;
        switch (b) {
            case 0:
                taskTarget.onScheduled(requestMetadata);
                return;
            case 1:
                taskTarget.onDispatched(requestMetadata);
                return;
            // Any kind other than 0 or 1, such as 2 or -1, falls through to onFinished.
            default:
                taskTarget.onFinished(requestMetadata);
                return;
        }
    }
}
