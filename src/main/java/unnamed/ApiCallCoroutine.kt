/*
 * Runs one suspending call on an ApiSource as a two-argument coroutine body: classId 0 calls
 * source.update and any other value calls source.fetch. invoke first makes a fresh copy through i,
 * bound to the caller's completion, and starts that copy with invokeSuspend(Unit). The started
 * flag tells the first entry, which makes the call, from a later resume, which only checks the
 * result.
 */
package unnamed

class ApiCallCoroutine(
    @JvmField val source: ApiSource?,
    continuation: Continuation<*>?,
    @JvmField val classId: Byte
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    /**
     * False until the first invokeSuspend makes the call; true on entry means the coroutine is
     * being resumed with that call's result.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Ignores value and keeps source; every classId other than 0 becomes 1 in the copy, which
     * still selects the same fetch branch.
     */
    override fun i(completion: Continuation<*>?, value: Any?): Continuation<*>? {
        return when (classId.toInt()) {
            0 -> ApiCallCoroutine(
                source,
                completion,
                0.toByte()
            )
            else -> ApiCallCoroutine(
                source,
                completion,
                1.toByte()
            )
        }
    }

    /**
     * p1 is only cast and then handed to i, which ignores it; the work runs on the new copy, so
     * this instance's started flag stays false.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as lg1?
        val completion = p2 as Continuation<*>?
        return when (classId.toInt()) {
            0 -> {
                (i(completion, scope) as ApiCallCoroutine).invokeSuspend(
                    Unit
                )
            }
            else -> {
                (i(completion, scope) as ApiCallCoroutine).invokeSuspend(
                    Unit
                )
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                // On resume, throwOnFailure rethrows a failure carried in result; a success ends
                // the body with Unit.
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        Unit
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    // started is set before the call, so if update suspends, the later resume
                    // takes the branch above instead of calling update again.
                    ResultKt.throwOnFailure(result)
                    started = true
                    // COROUTINE_SUSPENDED is passed up so the caller suspends too; any other
                    // return means update finished at once and the body ends with Unit.
                    if (source!!.update(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        CoroutineSingletons.COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        Unit
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    started = true
                    if (source!!.fetch(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        CoroutineSingletons.COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
            }
        }
    }
}
