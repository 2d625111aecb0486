/*
 * Implements FrameClock in one of three modes, chosen by the constructor and kept in kind, with
 * source and state cast to match that mode inside withFrame. Mode 0 waits for a Choreographer
 * frame and goes through the FrameDispatcher queue when both share the same Choreographer. Mode 1
 * puts a FrameRequest carrying the continuation and onFrame into a FrameRequestQueue, with source
 * as the new-request callback. Mode 2 waits while the FrameLatch is closed, then passes the call
 * to the parent clock. Every mode registers a cancellation handler that undoes its registration.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Часы кадров с тремя источниками кадра: [Choreographer] (через [FrameDispatcher],
 * если тот обслуживает тот же [Choreographer]), очередь запросов кадра с уведомлением
 * о новом запросе либо родительские часы, к которым обращение идёт после открытия защёлки.
 */
class FrameAwaiter : FrameClock {
    /**
     * Set only by the constructors: 0 for Choreographer plus dispatcher, 1 for the request
     * callback, 2 for a parent clock. The casts of source and state in withFrame depend on this
     * pairing.
     */
    @JvmField
    val kind: Byte
    @JvmField
    val source: Any
    @JvmField
    val state: Any

    constructor(onFrameRequested: () -> Unit) {
        kind = 1
        source = onFrameRequested
        state = FrameRequestQueue(2)
    }

    override suspend fun <R> withFrame(onFrame: (Long) -> R): R {
        when (kind.toInt()) {
            0 -> {
                val dispatcher = state as FrameDispatcher
                val choreographer = source as Choreographer
                return suspendCancellableCoroutine { continuation ->
                    val callback = FrameCallbackWrapper(continuation, this@FrameAwaiter, onFrame)
                    // The dispatcher queue is used only when it wraps the same Choreographer;
                    // otherwise the callback is posted to the Choreographer directly.
                    if (dispatcher.choreographer == choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.queue.add(callback)
                            // While isFrameScheduled is already set, a new waiter only joins the
                            // queue. Only a waiter that finds the flag clear posts frameRunnable,
                            // so many waiters share one posted callback.
                            if (!dispatcher.isFrameScheduled) {
                                dispatcher.isFrameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameRunnable)
                            }
                        }
                        // Removal takes the same lock as the add, so a cancelled waiter is never
                        // left in the queue.
                        continuation.invokeOnCancellation {
                            synchronized(dispatcher.lock) {
                                dispatcher.queue.remove(callback)
                            }
                        }
                    } else {
                        choreographer.postFrameCallback(callback)
                        continuation.invokeOnCancellation {
                            choreographer.removeFrameCallback(callback)
                        }
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine { continuation ->
                    val queue = state as FrameRequestQueue
                    val request = FrameRequest()
                    request.continuation = continuation
                    request.onFrame = onFrame
                    @Suppress("UNCHECKED_CAST")
                    val handle = queue.enqueue(request, source as () -> Unit)
                    continuation.invokeOnCancellation {
                        handle.dispose()
                    }
                }
            }
            else -> {
                val latch = state as FrameLatch
                // The flag is read under the latch lock; waiting happens outside it, so the lock
                // is not held while suspended.
                val isOpen = synchronized(latch.lock) {
                    latch.isOpen
                }
                // пока защёлка закрыта, ожидание кадра откладывается
                if (!isOpen) {
                    // The coroutine stays suspended until the continuation added to awaiters is
                    // resumed; cancellation takes it back out under the lock.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            @Suppress("UNCHECKED_CAST")
                            (latch.awaiters as ArrayList<Any?>).add(continuation)
                        }
                        continuation.invokeOnCancellation {
                            synchronized(latch.lock) {
                                @Suppress("UNCHECKED_CAST")
                                (latch.awaiters as ArrayList<Any?>).remove(continuation)
                            }
                        }
                    }
                }
                // Runs once the latch was found open or the wait above resumed, and delegates the
                // frame wait to the parent clock.
                return (source as FrameClock).withFrame(onFrame)
            }
        }
    }

    constructor(parent: FrameClock) {
        kind = 2
        source = parent
        state = FrameLatch()
    }

    constructor(choreographer: Choreographer, dispatcher: FrameDispatcher) {
        kind = 0
        source = choreographer
        state = dispatcher
    }
}
