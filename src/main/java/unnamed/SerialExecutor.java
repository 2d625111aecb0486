/*
 * Holds an executor, a lock object, a task list and a scheduled flag. The constructor sets up all
 * of these except scheduled, which starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutor
{
    public final Executor executor;
    public final Object lock;
    public final ArrayList tasks;
    public boolean scheduled;

    public SerialExecutor(Executor executor, ActivityInitializer initializer)
    {
        // getClass() throws NullPointerException if executor is null.
        executor.getClass();
        this.executor = executor;
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
