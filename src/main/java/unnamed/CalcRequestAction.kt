/*
 * Runs a suspend call with an ApiService receiver as a resumable state machine. create copies the
 * captured arguments into a fresh instance bound to the receiver, and invoke runs that copy. Its
 * first entry calls fetchCalculation with itself as continuation. A later entry returns the value
 * it resumes with.
 */
package unnamed

import kotlin.coroutines.Continuation

class CalcRequestAction(
    flag: Int,
    val articleId: String,
    val days: Int,
    val cacheKey: String,
    completion: Continuation<*>?
) : AbstractArityNode(2, completion), TwoArgFunction {

    val isEnabled: Boolean = flag != 0

    var repository: Any? = null
    var resumed = false

    override fun create(completion: Continuation<*>, receiver: Any?): Continuation<*> {

        val action = CalcRequestAction(
            flag = if (isEnabled) 1 else 0,
            articleId = articleId,
            days = days,
            cacheKey = cacheKey,
            completion = completion
        )
        action.repository = receiver
        return action
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<*>, receiver) as CalcRequestAction)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val service = repository as ApiService?

        if (resumed) {
            ResultKt.throwOnFailure(result)
            return result
        }

        ResultKt.throwOnFailure(result)
        repository = null
        resumed = true

        // The flag goes back out as 1 or 0, matching how it was read in isEnabled.
        val response = service!!.fetchCalculation("calc", if (isEnabled) 1 else 0, articleId, days, cacheKey, this)
        return response
    }
}
