package unnamed

// y == 0 starts the task on the scheduler; otherwise the task is removed and stopped.
class CancelTaskSuspendLambda(private val self: SdkInitTask, private val y: Byte) {
    suspend fun invokeSuspend(g: Any?): Any? {
        val h = self
        return if (y == 0.toByte()) {
            val g = g as TaskScheduler
            (g.launchTask(h))
        } else {
            val g = g as TaskScheduler
            // The entry is removed before it is stopped, so a repeated cancel or an unknown id
            // finds nothing and does nothing.
            val ty = g.tasks.remove(h.taskId)
            if (ty != null) {
                ty.job.cancel(null)
                ty.running.set(false)
                ty.state.update(null)
            }
            Unit
        }
    }
}
