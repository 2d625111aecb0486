/*
 * Runs one of ten coroutine bodies, chosen by kind, as a resumable state machine. invoke builds a
 * fresh instance bound to the caller's continuation and starts it through l. The started flag is
 * the only resume state: each branch sets it just before its suspending call, so when l runs again
 * the setup is skipped and only the result is checked. Most branches hand a ContentProcessor or
 * loader to a dispatcher or repository, passing this as the continuation. Kind 6 drains a
 * channel's queue in a loop, and the last branch rewrites an entry in the receiver's k map before
 * calling o.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.util.Log
import com.tellenex.network.model.horoscopePage.NumerologyHoroscopeResponse
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.BiorythmsFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.TitleAndTextContentFragment
import java.util.concurrent.locks.ReentrantLock

/**
 * Suspend lambda shared by several callers; [kind] selects which body runs.
 */
class SuspendActionLambda(
    @JvmField var receiver: Any?,
    @JvmField val payload: Any?,
    continuation: re1?,
    @JvmField val kind: Byte
) : ss7(1, continuation), sy2 {
    /**
     * This is false on the first entry into l. It is set true right before the suspending call, so
     * a later resume takes the short path instead of repeating the setup.
     */
    @JvmField var started = false

    /**
     * Kind 6 starts with no receiver. The loop in l later stores the current ItemKey there.
     */
    constructor(source: ChannelSource, continuation: re1?) : this(null, source, continuation, 6.toByte())

    override fun invoke(value: Any?): Any? {
        val continuation = value as re1
        return when (kind) {
            // Kind 6 is matched before the range, so it uses the two-argument constructor. Any
            // kind outside 0..8 becomes 9, which l routes to its last branch; for example, kind 12
            // creates a kind 9 instance.
            6.toByte() -> SuspendActionLambda(payload as ChannelSource, continuation).l(cd8.a)
            in 0..8 -> SuspendActionLambda(receiver, payload, continuation, kind).l(cd8.a)
            else -> SuspendActionLambda(receiver, payload, continuation, 9.toByte()).l(cd8.a)
        }
    }

    override fun l(result: Any?): Any? {
        val c = mg1.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                val target = receiver as AlternativeHoroscopesFragment
                if (started) bf9.b0(result) else {
                    bf9.b0(result)
                    val dispatcher = (target.viewModel as HoroscopeDashboardViewModel).repository.dispatcher
                    val lambda = ContentProcessor(target, payload as ZodiacSign, 0.toByte())
                    // This is set before calling b so that, if b suspends, the resume returns at
                    // once rather than dispatching a second time. The other branches follow the
                    // same order.
                    started = true
                    if (dispatcher.b(lambda, this) === c) return c
                }
                return cd8.a
            }

            1.toByte() -> {
                if (started) bf9.b0(result) else {
                    bf9.b0(result)
                    val f = ((receiver as FragmentHolder) as FragmentHolderImpl).repository
                    val lambda = ArticleLoader(payload as ArticleFragment, null, 0.toByte())
                    started = true
                    if (sn1.d(f, lambda, this) === c) return c
                }
                return cd8.a
            }

            2.toByte() -> {
                if (started) bf9.b0(result) else {
                    bf9.b0(result)
                    val runner = receiver as PurchaseHandler
                    val request = payload as ContentRequest
                    started = true
                    if (runner.processTransaction(request, this) === c) return c
                }
                return cd8.a
            }

            3.toByte() -> {
                val target = receiver as BiorythmsFragment
                if (started) bf9.b0(result) else {
                    bf9.b0(result)
                    val dispatcher = (target.viewModel as SessionManager).repository.dispatcher
                    started = true
                    if (dispatcher.b(ContentProcessor(target, payload as BiorhythmChartHelper, 1.toByte()), this) === c) return c
                }
                return cd8.a
            }

            4.toByte() -> {
                if (started) bf9.b0(result) else {
                    bf9.b0(result)
                    val runner = receiver as dz2
                    val response = payload as NumerologyHoroscopeResponse?
                    started = true
                    // A null response passes null as the description instead of failing the cast,
                    // since the payload type is nullable.
                    if (runner.invoke(response?.description, this) === c) return c
                }
                return cd8.a
            }

            5.toByte() -> {
                if (started) bf9.b0(result) else {
                    bf9.b0(result)
                    val target = receiver as PurchaseHandler2
                    val resource = payload as ContentResult
                    // The resource id is copied onto the handler before dispatch, so it is set
                    // whether or not the dispatch suspends.
                    target.resourceId = resource.resourceId
                    val dispatcher = resource.dispatcher
                    val lambda = ContentProcessor(target, resource, 10.toByte())
                    started = true
                    if (dispatcher.b(lambda, this) === c) return c
                }
                return cd8.a
            }

            6.toByte() -> {
                val local = payload as ChannelSource
                val ch = local.channel
                // On resume, receiver still holds the key whose processing suspended. The awaited
                // event is therefore sent for that key before the loop takes the next item.
                if (started) {
                    if (!started) {
                        gx6.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val stranded = receiver as ItemKey

                    bf9.b0(result)
                    val flowResult = result as ChannelEvent
                    if (flowResult is ChannelEventSuccess) {
                        // A success is wrapped in a kind 9 handler and a failure in a kind 10
                        // handler. Any other ChannelEvent subtype sends nothing.
                        ch.send(ChannelEventHandler(stranded, flowResult, 9.toByte()))
                    } else if (flowResult is ChannelEventFailure) {
                        ch.send(ChannelEventHandler(stranded, flowResult, 10.toByte()))
                    }
                } else {
                    bf9.b0(result)
                }

                // Takes queued items one by one under the lock and forwards each processed event
                while (true) {
                    val queue = ch.queue as QueueHolder
                    val headLock = ch.lock as ReentrantLock
                    var headRing: ax5? = null
                    try {
                        // The poll and the publishing of the queue snapshot to state happen under
                        // one lock, so state matches the queue right after the removal. The lock
                        // is released before processing, which may suspend.
                        headLock.lock()
                        headRing = queue.poll()
                        (ch.state as vl7).l(null, queue.snapshot())
                    } finally {
                        headLock.unlock()
                    }

                    // An empty queue ends the coroutine.
                    if (headRing == null) break

                    val key = headRing.a as ItemKey
                    val value = headRing.b as ItemValue

                    val storage = local.storage
                    // The key is saved in receiver before processing, because a suspension here
                    // resumes in the branch above with only this object's fields to go on.
                    receiver = key
                    started = true
                    val result2 = storage.process(key, this)
                    // If processing does not suspend, the event is handled inline and the loop
                    // continues with the next queued item.
                    if (result2 === c) return c

                    val flowResult2 = result2 as ChannelEvent
                    if (flowResult2 is ChannelEventSuccess) {
                        ch.send(ChannelEventHandler(key, flowResult2, 9.toByte()))
                    } else if (flowResult2 is ChannelEventFailure) {
                        ch.send(ChannelEventHandler(key, flowResult2, 10.toByte()))
                    }
                }
                return cd8.a
            }

            7.toByte() -> if (started) {
                bf9.b0(result)
                return cd8.a
            } else {
                bf9.b0(result)
                val collectable = GlobalRegistry.get().state
                // receiver and payload are passed on untyped to a kind 13 processor, which the
                // registry's state receives through b.
                val lambda = ContentProcessor(receiver, payload, 13.toByte())
                started = true
                collectable.b(lambda, this)
                return c
            }

            8.toByte() -> {
                val target = receiver as TitleAndTextContentFragment
                if (started) bf9.b0(result) else {
                    bf9.b0(result)
                    val dispatcher = (target.viewModel as HoroscopeDashboardViewModel).repository.dispatcher
                    val lambda = ContentProcessor(target, payload as DashboardState, 15.toByte())
                    started = true
                    if (dispatcher.b(lambda, this) === c) return c
                }
                return cd8.a
            }

            else -> {
                val coordLogger = receiver as sg8
                val gradient = payload as List<*>
                if (started) {
                    bf9.b0(result)
                } else {
                    bf9.b0(result)
                    val debug = vp1.t("CXCP")
                    val key = lg8.DEFAULT
                    if (debug) Log.d("CXCP", "UseCaseCameraRequestControlImpl#removeParametersAsync: [$key] keys = $gradient")
                    // getOrPut inserts an empty og8 when the key has no entry yet, so the rebuild
                    // below always has a base.
                    val params = coordLogger.k.getOrPut(key) { og8() }
                    val request = hl0(0.toByte())
                    // The new request starts from the stored one's contents. Then each listed key
                    // goes through sj8.o into request.a.v.
                    request.b(params.a.a)
                    for (requestKey in gradient as Iterable<CaptureRequest.Key<*>>) {
                        request.a.v(sj8.o(requestKey))
                    }
                    // The entry is replaced with a new og8 built from the new request and from the
                    // b and c parts passed through sw4.J0 and g41.u1. The d part is reused as it
                    // is.
                    coordLogger.k[key] = og8(
                        request,
                        sw4.J0(params.b),
                        g41.u1(params.c),
                        params.d
                    )
                    // All entries of k, not only the one under this key, are merged and handed to
                    // o.
                    val merged = sg8.l(coordLogger.k)
                    started = true
                    // The result of o is returned as it is, either the suspended marker or a
                    // value. On resume, the last line returns the delivered result directly.
                    return coordLogger.o(merged, null, this)
                }
                return result
            }
        }
    }
}
