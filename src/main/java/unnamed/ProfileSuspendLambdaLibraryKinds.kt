package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The kinds of the R8-merged ProfileSuspendLambda that only library code builds (moved out of
// ProfileSuspendLambda.kt, lines unchanged; stays out of the build): a coroutineScope-style child run
// (1), a channel source's runner step (2), a pending work's await (4), Room's task start (5, built by
// RetryingFetchLambda), a batch fetch of listed items (7), and the delayed close of a ref-counted stop
// signal (the rest). The app builds kind 6 (ClickDispatcher); kinds 0 and 3 stay in ProfileSuspendLambda.
class ProfileSuspendLambdaLibraryKinds {
    private var self: Any? = null
    private var y: Byte = 0

    suspend fun invokeSuspend(g: Any?): Any? {
        if (false) {
        }
        else if (y == 1.toByte()) {
            val g = self as QueueProcessor
            val cz = ProcessorTask(g, null, 10.toByte())
            // Runs the task in a child scope bound to the caller's continuation.
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                val vp = ProcessorCallback(cont, cont.context)
                DraweeViewUtils.startUndispatched(vp, true, vp, cz)
            }
            return Unit
        }
        else if (y == 2.toByte()) {
            val g = self as ChannelSource
            val d = g.runner
            val s = ChannelSourceTask(g, null)
            d.execute(1, s)
            return Unit
        }
        else if (y == 4.toByte()) {
            val g = self as PendingWork
            return g.awaitResult()
        }
        else if (y == 5.toByte()) {
            val g = self as TaskStarter
            g.start()
            return Unit
        }
        else if (y == 7.toByte()) {
            val g = self as List<*>
            // Every element must be a ListedItem, or the cast throws ClassCastException.
            val list = g.map { ListUtils.toEntry((it as ListedItem).key()) }
            val un = BatchRequest(ArrayList(list), false, ChannelSource2.current())
            return ValueProvider.fetch(un)
        }
        // The close waits one second, so a reference taken during the pause keeps the signal open.
        Timing.pause(1000L)
        val g = self as StopSignal
        // The check and the mark happen under one lock, so only one caller closes. The close is
        // abandoned if the signal is already closed or still referenced.
        synchronized(g.lock) {
            if (g.closed || g.refCount != 0) return Unit
            g.closeJob = null
            g.closed = true
        }
        ((self as StopSignal).onClose as TaskRunner2).invoke()
        return Unit
    }
}
