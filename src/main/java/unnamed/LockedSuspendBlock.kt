/*
 * Runs a block under a SuspendBlockLock as a resumable state machine whose branch is picked by
 * mode. Mode 0 passes a NestedBlock to withConnection and returns its result. Mode 1 brackets the
 * block in beginTransaction and endTransaction. Success is marked only when the block's value
 * arrives without error.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LockedSuspendBlock(
    val mode: Byte,
    completion: Continuation<*>?,
    val block: ValueFunction,
    val lock: SuspendBlockLock
) : AbstractArityNode(1, completion), ValueFunction {

    var lockAcquired = false

    override fun invoke(arg: Any?): Any? {
        val result = Unit
        val completion = arg as Continuation<*>
        // Each call builds a new instance, so lockAcquired starts false and the first-entry branch
        // runs.
        return when (mode.toInt()) {
            0 -> LockedSuspendBlock(0, completion, block, lock).invokeSuspend(result)
            else -> LockedSuspendBlock(1, completion, block, lock).invokeSuspend(result)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = result
        when (mode.toInt()) {
            0 -> {
                when (lockAcquired) {
                    true -> ResultKt.throwOnFailure(result)
                    else -> {
                        ResultKt.throwOnFailure(result)
                        val nested = NestedBlock(0, null, block, lock)
                        lockAcquired = true
                        // The nested block's result, or the value it later resumes with, is
                        // returned directly, skipping the transaction calls below.
                        return lock.withConnection(false, nested, this)
                    }
                }
                return result
            }

            else -> when (lockAcquired) {
                true -> try {
                    ResultKt.throwOnFailure(result)
                } catch (t: Throwable) {
                    lock.endTransaction()
                    throw t
                }

                else -> {
                    ResultKt.throwOnFailure(result)
                    lock.beginTransaction()
                    try {
                        // Set before the block runs, so a resume after suspension takes the true
                        // branch and completes the transaction there.
                        lockAcquired = true
                        value = block.invoke(this)
                        // A suspending block leaves the transaction open until it resumes.
                        if (value === suspended) return suspended
                    } catch (t: Throwable) {
                        lock.endTransaction()
                        throw t
                    }
                }
            }
        }
        // endTransaction runs once whether or not marking success throws.
        try {
            lock.setTransactionSuccessful()
        } catch (t: Throwable) {
            lock.endTransaction()
            throw t
        }
        lock.endTransaction()
        return value
    }
}
