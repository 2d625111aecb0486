/*
 * Runs one of five repository calls for a requestId and chooses the call from repositoryType.
 * invoke builds a fresh instance bound to the continuation it is given and starts it with Unit. On
 * its first run, invokeSuspend sets done and makes the call, passing itself as the continuation,
 * then returns COROUTINE_SUSPENDED if the call suspended. When resumed with done set, it passes
 * the result to Results.throwOnFailure and finishes. Types 0, 1, 3 and 4 finish with Unit, while
 * type 2 returns the data of a palmistry entry.
 */
package unnamed

/**
 * Type 0 calls the message repository, 1 the expert repository, 2 the palmistry lookup and 3 the
 * chat repository; any other value calls the unlock repository.
 */
class ServiceCallCoroutine(
    val repository: Any?,
    val requestId: Int,
    completion: CoroutineContinuation?,
    val repositoryType: Byte
) : SuspendLambda(1, completion), UnaryFunction {

    /**
     * False until the repository call is made, then true; invokeSuspend uses it to tell the first
     * run from a resume.
     */
    var done: Boolean = false

    /**
     * A new instance is made on every call, so its done flag starts false. Any repositoryType
     * outside 0..3, such as 7, becomes 4 in the new instance.
     */
    override fun invoke(value: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val continuation = value as CoroutineContinuation?
        return when (repositoryType.toInt()) {
            0 -> ServiceCallCoroutine(
                repository as MessageRepository?, requestId,
                continuation, 0.toByte()
            ).invokeSuspend(unit)
            1 -> ServiceCallCoroutine(
                repository as ExpertRepository?, requestId,
                continuation, 1.toByte()
            ).invokeSuspend(unit)
            2 -> ServiceCallCoroutine(
                repository as PalmistryRepository?, requestId,
                continuation, 2.toByte()
            ).invokeSuspend(unit)
            3 -> ServiceCallCoroutine(
                repository as ChatRepository?, requestId,
                continuation, 3.toByte()
            ).invokeSuspend(unit)
            else -> ServiceCallCoroutine(
                repository as UnlockRepository?, requestId,
                continuation, 4.toByte()
            ).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // outcome is replaced only by the suspended marker, so a call that completes without
        // suspending yields Unit and its own return value is dropped.
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (repositoryType.toInt()) {
            0 -> {
                val started = done
                if (started) {
                    if (started) {
                        // The resume branch: the value resumed with goes through
                        // Results.throwOnFailure, and the coroutine then ends with Unit.
                        Results.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val messages = repository as MessageRepository
                    // done is set before the call, so the resume that follows a suspension takes
                    // the resume branch.
                    done = true
                    if (messages.checkRepositories(requestId, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            1 -> {
                val started = done
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val experts = repository as ExpertRepository
                    done = true
                    if (experts.fetchExpert(requestId, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            2 -> {
                // On resume, value is the lookup result handed back by the resumed continuation;
                // on the first run it is overwritten by the direct result.
                var value: Any? = result
                val started = done
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val dao = (repository as PalmistryRepository).database.palmistryDao()
                    // The current app language code becomes part of the lookup, along with
                    // requestId.
                    val language = AppSettings.instance.appSettings().getLanguage().code
                    done = true
                    // Runs a LookupTask tagged 3 against the palmistry DAO's database through
                    // FlowUtils.runBlocking with flags true and false.
                    value = FlowUtils.runBlocking(this, dao.database, true, false, LookupTask(requestId, language, 3.toByte()))
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null entry gives a null result; otherwise the entry's data field is returned.
                val entry = value as PalmistryEntry?
                entry?.data
            }
            3 -> {
                val started = done
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val chats = repository as ChatRepository
                    done = true
                    // fetchAll receives this coroutine as its continuation, so a suspension
                    // resumes here with done already true.
                    if (chats.fetchAll(requestId, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                val started = done
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val unlocks = repository as UnlockRepository
                    done = true
                    // Same pattern as the other types: only a suspended return is passed on, and
                    // any other return value ends as Unit.
                    if (unlocks.checkUnlockAvailable(requestId, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
