/*
 * A resumable step in a capture sequence: it waits on the task list in holder, gets a session from
 * the pipeline in argument, then makes the unlock call on what that session yields, logging each
 * stage under the "CXCP" tag when vp1.t allows. label records where to resume: 1 after the wait, 2
 * after getting the session, 3 after the unlock call. Each early return of the suspended marker
 * leaves label and slot set, so the next call to l picks up the same path.
 */
package unnamed

import android.util.Log
import com.tellenex.network.model.article.DeleteCommentResponse
import org.json.JSONObject

// Kind 1 of the R8-merged PipelineCommentCoroutine (moved out of PipelineCommentCoroutine.kt, lines unchanged;
// stays out of the build): CameraX camera-pipe's capture pipeline (wait for POST_CAPTURE, unlock 3A). No app
// code builds it.
class PipelineCommentCoroutineLibraryKinds {
    // Suspension point to resume from.
    @JvmField var label: Byte = 0
    @JvmField val kind: Byte
    @JvmField val argument: Any?
    @JvmField val number: Int
    @JvmField var slot: Any? = null
    @JvmField var holder: Any? = null

    /**
     * number only sets the flag given to the unlock call.
     */
    constructor(tasks: List<*>, re: re1, pipeline: rt0, number: Int) : super(2, re) {
        kind = 1
        holder = tasks
        argument = pipeline
        this.number = number
    }

    /**
     * o carries the result of the last suspension; the result is unit once done, or the suspended
     * marker while waiting.
     */
    override fun l(o: Any?): Any? {
        val suspended = mg1.COROUTINE_SUSPENDED
        val unit = cd8.a
        when (kind.toInt()) {
            1 -> {
                val resource: AutoCloseable
                // False once the unlock call has already been made before suspending.
                val unlockPending: Boolean
                when (label.toInt()) {
                    // Label 0 starts the wait; label 1 returns from it and goes straight to
                    // getting the session.
                    0, 1 -> {
                        ResultChecks.throwOnFailure(o)
                        if (label.toInt() == 0) {
                            if (vp1.t("CXCP")) {
                                Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
                            }
                            // label is set before the call so that, if im.r suspends, the next
                            // resume enters at label 1.
                            label = 1
                            if (im.r(holder as List<*>, this) === suspended) return suspended
                        }
                        if (vp1.t("CXCP")) {
                            Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
                        }
                        if (vp1.t("CXCP")) {
                            Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Acquiring session for unlocking 3A")
                        }
                        val session = (argument as rt0).i.a()
                        label = 2
                        val acquired = session.l(this)
                        if (acquired === suspended) return suspended
                        resource = acquired as AutoCloseable
                        unlockPending = true
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(o)
                        // On resume after getting the session, o is the resource itself.
                        resource = o as AutoCloseable
                        unlockPending = true
                    }
                    3 -> {
                        // Locals do not outlive a suspension, so the resource comes back from slot
                        // and the unlock call is not made twice.
                        resource = slot as AutoCloseable
                        unlockPending = false
                    }
                    else -> {
                        gx6.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (unlockPending) {
                        val requestControl = resource as ao0
                        if (vp1.t("CXCP")) {
                            Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A")
                        }
                        slot = resource
                        label = 3
                        // number 0 passes true; any other number, e.g. 2, passes false.
                        if (requestControl.t(number == 0) === suspended) return suspended
                    } else {
                        ResultChecks.throwOnFailure(o)
                    }
                    if (vp1.t("CXCP")) {
                        Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A done")
                    }
                } catch (t: Throwable) {
                    // Every path that finishes, rather than suspends, hands the resource to gm.f
                    // exactly once: with the throwable here, or with null below.
                    gm.f(resource, t)
                    throw t
                }
                gm.f(resource, null)
                return unit
            }
        }
        // Kinds other than 1 do nothing and return null.
        return null
    }
}
