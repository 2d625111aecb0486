/*
 * Implements a suspend lambda that takes a string and saves it as one CalendarEntry through the
 * calendar DAO, together with the current user id, requestKey and requestId. create copies the
 * constructor values into a new instance and stores the string in pendingKey. invokeSuspend reads
 * that string once, and after a suspension it only rethrows a failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RequestSuspendLambda(
        private val repository: StatisticsRepository,
        private val requestKey: String,
        private val requestId: Int,
        completion: Continuation<Unit>,
        private val variant: Byte
) : SuspendLambda(2, completion), Function2<String, Continuation<Unit>, Any?> {

    private var invoked: Boolean = false
    private var pendingKey: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = RequestSuspendLambda(repository, requestKey, requestId, completion as Continuation<Unit>, variant)
        lambda.pendingKey = value
        return lambda
    }

    override fun invoke(p1: String, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RequestSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val a = Unit
        // Read before the branch because the first pass clears pendingKey before it may suspend.
        val value = pendingKey as String?
        if (invoked) {
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val service = repository.service.calendarDao()
            val entry = CalendarEntry(
                    null,
                    AppSettings.instance.settings().user().id,
                    requestKey,
                    requestId,
                    value
            )
            pendingKey = null
            invoked = true
            // A COROUTINE_SUSPENDED result ends this call; the insert later resumes invokeSuspend,
            // which then goes through the invoked branch.
            if (service.insert(arrayOf(entry), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return a
    }
}
