/*
 * Owns a coroutine scope built from the session's environment context plus a `ScopeJob` under the
 * session's parent job. Construction launches a `TaskCoroutine` in that scope, and `close` cancels
 * the scope. `waitForDelay` registers a `CompletionSignal` in `listeners` and waits for it, up to
 * a limit.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class ScopedJob(e: SessionState, s: String) : AutoCloseable {

    private val scope =
        FeatureFlags.createScope(
            ContextUtils.plus((e.environment as Environment).context, ScopeJob(e.job as ParentJob))
        )
    /**
     * Copy-on-write lets the list be iterated while waits add and remove signals.
     */
    val listeners: CopyOnWriteArrayList<CompletionSignal> = CopyOnWriteArrayList()

    override fun close() {
        FeatureFlags.cancel(scope, null)
    }

    /**
     * Properties initialize in declaration order, so `scope` and `listeners` exist before the
     * coroutine that receives `this` starts.
     */
    init {
        Launcher.launch(
            scope = scope,
            context = null,
            start = null,
            block = TaskCoroutine(e, s, this, null, 7),
            3
        )
    }

    suspend fun waitForDelay(l: Long): Boolean {
        val job = CompletionSignal()
        listeners.add(job)
        val result = try {
            TimeoutHelper.withTimeoutOrNull(l, DualModeSuspendTask(job, null, 0))
        } finally {
            // Removal follows completion, timeout and cancellation, so a finished wait never leaves
            // its signal registered.
            listeners.remove(job)
        }

        // A null result means the limit of `l` milliseconds passed before the signal completed, so
        // the method returns false.
        return result != null
    }
}
