package unnamed

internal class DualModeSuspendTask(
    private val scope: SuspendTask,
    private val variant: Byte
) {

    // Variant 0 runs the task and yields Unit, the other variant yields the task's own result.
    suspend operator fun invoke(): Any? {
        // Both branches run execute exactly once; only the returned value differs.
        return if (variant.toInt() == 0) {
            scope.execute()
            Unit
        } else {
            scope.execute()
        }
    }
}
