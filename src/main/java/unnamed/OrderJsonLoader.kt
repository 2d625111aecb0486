/*
 * Suspendable loader that fetches an order's JSON through the API client and picks the request by
 * the ordinal of kind. Ordinal 0 sends a WrappedRequest with the id and 4, and ordinal 1 sends one
 * with 5. Any other ordinal returns an empty JSONObject without a call.
 */
package unnamed

import org.json.JSONObject
import com.tellenex.network.RetrofitService

class OrderJsonLoader(
    val kind: OrderCreateStatus,
    val api: RetrofitService,
    val id: Int,
    completion: Continuation<*>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    /**
     * 0 before the first run; 2 or 1 while waiting on the ordinal-0 or ordinal-1 request. In
     * either case the resumed result is returned as the JSONObject.
     */
    var label: Byte = 0

    /**
     * Each invoke runs a new instance, so the label on this one is never advanced.
     */
    override fun invoke(continuation: Any?): Any? {
        val cont = continuation as Continuation<*>?
        return OrderJsonLoader(kind, api, id, cont).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label.toInt() == 0) {
            Results.throwOnFailure(result)
            when (kind.ordinal) {
                0 -> {
                    val a = api.client
                    label = 2
                    val r = a.execute(WrappedRequest(id, null, 4), this)
                    if (r === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    return r as JSONObject
                }
                1 -> {
                    val a = api.client
                    label = 1
                    val r = a.execute(WrappedRequest(id, null, 5), this)
                    if (r === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    return r as JSONObject
                }
                else -> return JSONObject()
            }
        } else if (label.toInt() == 1) {
            Results.throwOnFailure(result)
            return result as JSONObject
        } else if (label.toInt() == 2) {
            Results.throwOnFailure(result)
            return result as JSONObject
        } else {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
}
