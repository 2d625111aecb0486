/*
 * Handles one DataEvent per invoke: ordinal 0 calls zy3.i on scope, ordinal 4 may run a
 * subscription check, and other ordinals return at once. When the check returns true while flow
 * holds false, flow is set to true and syncTime.timestamp is recorded in timer. Every path past
 * the check ends by copying clock.value into lastSync.value. mode names the awaited step: 1 is the
 * check and 2 is flow.f.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner

class SubscriptionSyncLambda(
    val useCase: UndoableState,
    val clock: PurchaseHandler,
    val lastSync: ViewModelStoreOwner,
    val flow: vl7,
    val context: Context,
    val provider: ConfigProvider,
    val timer: SyncTimer,
    val syncTime: SyncTimestamp,
    val scope: lg1,
    continuation: re1?,
) : ss7(2, continuation), dz2 {
    var mode: Byte = 0

    var action: Any? = null

    override fun i(continuation: re1?, value: Any?): re1 {
        val lambda = SubscriptionSyncLambda(
            useCase, clock, lastSync, flow, context, provider, timer, syncTime, scope, continuation,
        )
        lambda.action = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val event = p1 as DataEvent
        return (i(p2 as re1, event) as SubscriptionSyncLambda).l(cd8.a)
    }

    override fun l(result: Any?): Any? {
        val mode = this.mode
        val unit: Any = cd8.a
        val lastSync = this.lastSync
        val clock = this.clock
        val flow = this.flow
        val coroutineSuspended: Any = mg1.COROUTINE_SUSPENDED
        var o = result
        if (mode != 0.toByte()) {
            if (mode != 1.toByte()) {
                // Resumed after flow.f: finishes the recording and the lastSync copy that were
                // skipped when flow.f suspended.
                if (mode == 2.toByte()) {
                    bf9.b0(result)
                    val ts = syncTime.timestamp
                    timer.record(ts)
                    lastSync.value = clock.value
                    return unit
                }
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            bf9.b0(result)
        } else {
            bf9.b0(result)
            val ordinal = (action as DataEvent).ordinal
            if (ordinal == 0) {
                zy3.i(scope, null)
                return unit
            }
            if (ordinal != 4) {
                return unit
            }
            // The check is skipped only when clock.value has not passed lastSync.value and flow
            // already holds true. Clock 10, lastSync 10 and flow true skip it; clock 11 runs the
            // check.
            if (clock.value <= lastSync.value && flow.value as Boolean) {
                lastSync.value = clock.value
                return unit
            }
            val config = provider.get() as SubscriptionConfig
            this.mode = 1
            o = UndoableState.check(useCase, context, config, this)
            if (o == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        val booleanValue = o as Boolean
        // A false check result, or flow already true, leaves flow and timer alone.
        if (!(flow.value as Boolean) && booleanValue) {
            this.mode = 2
            if (flow.f(true, this) == coroutineSuspended) {
                return coroutineSuspended
            }
            val ts = syncTime.timestamp
            timer.record(ts)
        }
        lastSync.value = clock.value
        return unit
    }
}
