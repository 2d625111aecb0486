/*
 * Runs one repository search for locationName as a two-argument coroutine body: classId 0 calls
 * search(1, ...) and any other value calls search(2, ...). invoke builds a fresh copy through i,
 * bound to the caller's completion, and starts it with invokeSuspend(Unit). The started flag
 * separates the first entry, which makes the search, from a resume, which only checks the result
 * handed back.
 */
package unnamed

class GeocodeRequestCoroutine(
    @JvmField val repository: LocationRepository?,
    @JvmField val locationName: String?,
    continuation: Continuation<*>?,
    @JvmField val classId: Byte
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before search is called, so a resumed copy does not search a second time.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Copies repository and locationName and ignores value; every classId other than 0 becomes 1,
     * which still selects the search(2, ...) branch.
     */
    override fun i(completion: Continuation<*>?, value: Any?): Continuation<*>? {
        return when (classId.toInt()) {
            0 -> GeocodeRequestCoroutine(
                repository,
                locationName,
                completion,
                0.toByte()
            )
            else -> GeocodeRequestCoroutine(
                repository,
                locationName,
                completion,
                1.toByte()
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as lg1?
        val completion = p2 as Continuation<*>?
        return when (classId.toInt()) {
            0 -> {
                (i(completion, scope) as GeocodeRequestCoroutine).invokeSuspend(
                    Unit
                )
            }
            else -> {
                (i(completion, scope) as GeocodeRequestCoroutine).invokeSuspend(
                    Unit
                )
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                // Resume path: throwOnFailure rethrows a failure carried in result; otherwise the
                // coroutine completes with Unit.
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
                    // This object is passed as search's continuation; a COROUTINE_SUSPENDED return
                    // is handed up so the caller suspends, and any other return ends the body with
                    // Unit at once.
                    if (repository!!.search(1, locationName, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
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
                    // Same flow as the classId 0 branch; only the first search argument differs, 2
                    // instead of 1.
                    if (repository!!.search(2, locationName, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        CoroutineSingletons.COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
            }
        }
    }
}
