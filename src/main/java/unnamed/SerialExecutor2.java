package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Runs tasks passed to executeSerially one after another. */
public final class SerialExecutor2 implements Executor{

  public SerialExecutor2(ExecutorService executorService) {
    this.executor = executorService;
  }

  public final Object lock = new Object();

  /**
   * Starts from a completed task, so the first runnable is chained onto an already-finished
   * predecessor.
   */
  public TaskImpl tailFuture = DateFormats.completedTask(null);

  public final ExecutorService executor;

  public final TaskImpl executeSerially(Runnable runnable) {
    synchronized (lock) {
      // Chains the runnable after the current tail task.
      Executor executor = this.executor;
      // Replacing the tail under the lock keeps submission order, since each runnable follows the
      // previous one.
      tailFuture = tailFuture.continueWith(executor, new ShapeOverlay(runnable, (byte) 9));
      return tailFuture;
    }
  }

  @Override
  public final void execute(Runnable command) {
    // Bypasses the chain, so commands run on the executor with no ordering.
    executor.execute(command);
  }
}
