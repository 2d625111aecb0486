/*
 * Bridges task callbacks into completionSource: failure, success and cancellation are copied onto
 * it directly. onComplete hands the finished task and this adapter to a runnable on executor,
 * TaskCallbackRunnable for kind 0 and TaskContinuationRunnable for any other kind.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListenerAdapter implements CompletionHandler, CancelListener, SuccessListener, FailureListener {
    public final byte kind;
    public final Executor executor;
    public final ContinuationFunction callback;
    public final TaskImpl completionSource;

    public TaskListenerAdapter(Executor executor, ContinuationFunction callback, TaskImpl completionSource, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.completionSource = completionSource;
    }

    @Override
    public void onFailure(Exception ex) {
        TaskImpl task = this.completionSource;
        task.setException(ex);
    }

    @Override
    public void onSuccess(Object result) {
        TaskImpl task = this.completionSource;
        task.setResult(result);
    }

    @Override
    public void onCanceled() {
        TaskImpl task = this.completionSource;
        // Cancellation uses the try form, and its outcome is ignored.
        task.trySetCanceled();
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                Runnable runnable = new TaskCallbackRunnable((byte) 13, this, (Task) task, false);
                // Runs on executor rather than on the thread that delivered the completion.
                this.executor.execute(runnable);
                break;
            default:
                Runnable runnable2 = new TaskContinuationRunnable((byte) 15, this, (Task) task, false);
                this.executor.execute(runnable2);
                break;
        }
    }
}
