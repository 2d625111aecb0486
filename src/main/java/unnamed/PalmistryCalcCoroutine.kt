/*
 * A coroutine that runs a calculation in steps. It uploads the photo file, requests the
 * calculation with the number the upload returns, lets the remote source check the response, and
 * then completes the calculation with the token and that response. label records which step a
 * resume returns to. count and response keep the values the later steps need across suspensions.
 * An upload result of 0 goes to handleOrderError instead of the calculation.
 */
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject
import java.io.File

class PalmistryCalcCoroutine(
    val file: File,
    val minSize: Int,
    val maxSize: Int,
    val service: PalmistryOrderSync,
    val token: String,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Held only while handleResponse may suspend at label 4, and cleared before the final step.
     */
    var response: JSONObject? = null
    /**
     * Number returned by the upload, kept so it survives suspension into the request, response and
     * final steps.
     */
    var count: Int = 0
    var label: Byte = 0

    override fun i(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return PalmistryCalcCoroutine(
            file,
            minSize,
            maxSize,
            service,
            token,
            completion
        )
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (i(continuation as Continuation<*>?, scope as CoroutineScope?) as PalmistryCalcCoroutine)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val l = token
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var o: Any? = result
        var f: Int
        var e: JSONObject?
        var o1: Any?
        if (label.toInt() == 4) {
            f = this.count
            e = this.response
            Results.throwOnFailure(o)
            o1 = o
        } else {
            if (label.toInt() == 3) {
                f = this.count
                Results.throwOnFailure(o)
            } else {
                when (label.toInt()) {
                    0 -> {
                        Results.throwOnFailure(o)
                        // Describes the file by its byte length together with the given min and
                        // max sizes for the upload.
                        val kx = ImageFileInfo(
                            file,
                            file.length().toInt(),
                            minSize,
                            maxSize
                        )
                        label = 1
                        o = service.uploadPhotoFile(kx, this)
                        if (o === suspended) return suspended
                    }
                    1 -> Results.throwOnFailure(o)
                    2 -> {
                        Results.throwOnFailure(o)
                        return Unit
                    }
                    5 -> {
                        Results.throwOnFailure(o)
                        return Unit
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after step 0 finishes without suspending, or on resume at label 1; the
                // upload result must be a Number.
                f = (o as Number).toInt()
                // A result of 0 ends in handleOrderError at label 2 with no calculation. Any other
                // value, for example 17, is passed to requestCalculation as its third argument.
                if (f == 0) {
                    this.count = f
                    this.label = 2
                    if (service.handleOrderError(OrderError.ORDER_CREATE_FAILED, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }

                val api = service.apiClient
                this.count = f
                this.label = 3
                o = api.requestCalculation(0, l, f, null, this)
                if (o === suspended) return suspended
            }

            e = o as JSONObject
            service.logger.debug("вызов /palmistry_calc без внутреннего контроля покупки --> $e")

            val f1 = service.remoteSource
            // Callback given to handleResponse, built from the same service, token and count.
            val h = ProcessOnCallLambda(service, l, f, null, 1)
            this.response = e
            this.count = f
            this.label = 4
            o1 = f1.handleResponse(e, h, this)
            if (o1 === suspended) return suspended
        }

        val td = o1 as ResponseStatus
        this.response = null
        this.count = f
        this.label = 5
        // Completion uses the response saved before handleResponse, not the status it returned.
        if (service.completeCalculation(l, e, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
