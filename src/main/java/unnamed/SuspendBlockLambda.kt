/*
 * Wraps a SuspendActionRunner as a two-argument suspend lambda. Label 0 runs the block directly,
 * and label 1 launches a label-0 copy on MainDispatcher.dispatcher with itself as the completion.
 * Each instance runs at most once, guarded by started.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendBlockLambda(val block: SuspendActionRunner, completion: ResumeCallback<Any?>?, val label: Byte) : AbstractArityNode(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    override fun create(completion: ResumeCallback<*>, value: Any?): ResumeCallback<*> {
        // Any label other than 0 becomes 1 in the copy.
        return if (label == 0.toByte()) SuspendBlockLambda(block, completion as ResumeCallback<Any?>, 0.toByte()) as ResumeCallback<*>
        else SuspendBlockLambda(block, completion as ResumeCallback<Any?>, 1.toByte()) as ResumeCallback<*>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val re = p2 as ResumeCallback<*>
        // Each call builds a fresh instance, so its started flag begins unset.
        return (create(re, p1) as SuspendBlockLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0.toByte()) {
            if (started) return Unit
            started = true
            block.invoke(this)
            return Unit
        }
        if (started) return Unit
        started = true
        // Runs the block again on the main dispatcher
        return Launcher.launch(MainDispatcher.dispatcher,
            SuspendBlockLambda(block, null, 0.toByte()), this).takeIf { it == COROUTINE_SUSPENDED }?.let { COROUTINE_SUSPENDED } ?: Unit
    }
}
