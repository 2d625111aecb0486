package unnamed

import android.util.Log
import com.tellenex.network.model.article.DeleteCommentResponse
import org.json.JSONObject

/**
 * One state machine serves three bodies chosen by kind. holder, argument and slot mean different
 * things for each kind: ResponseHolder, Int? and String? for 0; task list, rt0 and the acquired
 * resource for 1; String? in slot and JSONObjectHolder in argument for 2, with holder later taking
 * the response JSON.
 */
class PipelineCommentCoroutine : ss7, dz2 {
    // Suspension point to resume from.
    @JvmField var label: Byte = 0
    @JvmField val kind: Byte
    @JvmField val argument: Any?
    @JvmField val number: Int
    @JvmField var slot: Any? = null
    @JvmField var holder: Any? = null

    constructor(responseHolder: ResponseHolder, number: Int, value: Int?, text: String?, re: re1) : super(2, re) {
        kind = 0
        holder = responseHolder
        this.number = number
        argument = value
        slot = text
    }

    /**
     * Builds a fresh instance from the same captured values, so every invoke starts at label 0.
     * Any kind other than 0 or 1 is rebuilt as kind 2.
     */
    override fun i(re: re1, o: Any?): re1 = when (kind.toInt()) {
        0 -> PipelineCommentCoroutine(holder as ResponseHolder, number, argument as Int?, slot as String?, re)
        1 -> PipelineCommentCoroutine(holder as List<*>, re, argument as rt0, number)
        else -> PipelineCommentCoroutine(number, re, argument as JSONObjectHolder, slot as String?)
    }

    override fun invoke(o: Any?, o1: Any?): Any? =
        (i(o1 as re1, o) as PipelineCommentCoroutine).l(cd8.a)

    override fun l(o: Any?): Any? {
        val suspended = mg1.COROUTINE_SUSPENDED
        val unit = cd8.a
        when (kind.toInt()) {
            0 -> {
                val responseHolder = holder as ResponseHolder
                val events = responseHolder.events
                val result: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        label = 1
                        // label is set to 1 before the call, so a suspended deleteComment resumes
                        // into branch 1 with its result in o.
                        result = responseHolder.repository.deleteComment(number, argument as Int?, slot as String?, this)
                        if (result === suspended) return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(o)
                        result = o
                    }
                    // Labels 2 and 3 are set only just before an event is emitted, so resuming
                    // there only finishes.
                    2, 3 -> {
                        ResultChecks.throwOnFailure(o)
                        return unit
                    }
                    else -> {
                        gx6.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null response is treated like success == false and emits CommentDeleteFailed.
                val response = result as DeleteCommentResponse?
                if (response != null && response.success) {
                    label = 3
                    if (events.f(CommentDeleted.INSTANCE, this) === suspended) return suspended
                } else {
                    label = 2
                    if (events.f(CommentDeleteFailed.INSTANCE, this) === suspended) return suspended
                }
                return unit
            }
            1 -> {
                val resource: AutoCloseable
                // False once the unlock call has already been made before suspending.
                val unlockPending: Boolean
                when (label.toInt()) {
                    // Label 1 shares this branch but skips the wait and continues from the log
                    // line after it.
                    0, 1 -> {
                        ResultChecks.throwOnFailure(o)
                        if (label.toInt() == 0) {
                            if (vp1.t("CXCP")) {
                                Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
                            }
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
                        // Set before session.l, so a suspended acquisition delivers the resource
                        // as o in branch 2.
                        label = 2
                        val acquired = session.l(this)
                        if (acquired === suspended) return suspended
                        resource = acquired as AutoCloseable
                        unlockPending = true
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(o)
                        resource = o as AutoCloseable
                        unlockPending = true
                    }
                    3 -> {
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
                        // The resource is kept in slot because the local is lost across
                        // suspension. Branch 3 reads it back and skips a second unlock call.
                        slot = resource
                        label = 3
                        // Returning here leaves the try without reaching gm.f, so the resource is
                        // not handed over until the resumed run finishes.
                        if (requestControl.t(number == 0) === suspended) return suspended
                    } else {
                        ResultChecks.throwOnFailure(o)
                    }
                    if (vp1.t("CXCP")) {
                        Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A done")
                    }
                } catch (t: Throwable) {
                    // On failure the throwable goes to gm.f with the resource and is then
                    // rethrown. On success gm.f gets null.
                    gm.f(resource, t)
                    throw t
                }
                gm.f(resource, null)
                return unit
            }
            else -> {
                val text = slot as String?
                val viewModel = argument as JSONObjectHolder
                val json: JSONObject
                val handled: Any?
                when (label.toInt()) {
                    0, 1 -> {
                        ResultChecks.throwOnFailure(o)
                        val response: Any?
                        if (label.toInt() == 0) {
                            val service = viewModel.service
                            label = 1
                            response = service.client.request(ApiRequest(number, text, null, 2), this)
                            if (response === suspended) return suspended
                        } else {
                            response = o
                        }
                        json = response as JSONObject
                        val handler = viewModel.responseHandler
                        val retry = RetryRequest(viewModel, number, text, null, 1)
                        // The parsed JSON is stored in holder so branch 2 can read it after handle
                        // suspends.
                        holder = json
                        label = 2
                        handled = ResponseHandler.handle(handler, json, false, 0, retry, this, 14)
                        if (handled === suspended) return suspended
                    }
                    2 -> {
                        json = holder as JSONObject
                        ResultChecks.throwOnFailure(o)
                        handled = o
                    }
                    else -> {
                        gx6.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The success flag is read only when the handler returns false.
                if (!(handled as Boolean)) {
                    // org.json getBoolean throws JSONException when "success" is missing or not a
                    // boolean.
                    if (json.getBoolean("success")) {
                        JSONObjectHolder.reload(viewModel, false, 2)
                    } else {
                        val component = ContextComponentHolder.contextComponent
                        // Without a context component no dialog is shown: az3.B runs and a
                        // NullPointerException is thrown.
                        if (component == null) {
                            az3.B("contextComponent")
                            throw NullPointerException()
                        }
                        DialogUtils.show(component.context(), 3)
                    }
                }
                return unit
            }
        }
    }

    constructor(number: Int, re: re1, jsonHolder: JSONObjectHolder, text: String?) : super(2, re) {
        kind = 2
        argument = jsonHolder
        this.number = number
        slot = text
    }

    constructor(tasks: List<*>, re: re1, pipeline: rt0, number: Int) : super(2, re) {
        kind = 1
        holder = tasks
        argument = pipeline
        this.number = number
    }
}
