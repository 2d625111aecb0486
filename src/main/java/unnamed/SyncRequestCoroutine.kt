/*
 * Writes one row, built from three ints and a string, through a DAO task run by
 * FlowUtils.runBlocking. Type 0 writes an AppLog that includes the app language code; any other
 * type writes a CacheEntry. invoke casts the first argument to String, create makes a fresh copy
 * holding that string in input, and invokeSuspend builds the row and runs the task. The result is
 * COROUTINE_SUSPENDED or Unit.
 */
package unnamed

class SyncRequestCoroutine(
    val repository: Any?,
    val firstValue: Int,
    val secondValue: Int,
    val thirdValue: Int,
    completion: CoroutineContinuation?,
    val resultType: Byte
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * False before the DAO task starts and true afterwards; a resume with it set only checks the
     * result and returns Unit.
     */
    var activeness: Boolean = false

    /**
     * Holds the string from create until the first run, which clears it before starting the DAO
     * task.
     */
    var input: Any? = null

    /**
     * Any resultType other than 0 makes a copy of type 1, the cache branch.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (resultType.toInt()) {
            0 -> {
                val copy = SyncRequestCoroutine(
                    repository as LuckyDaysRepository?, firstValue, secondValue, thirdValue,
                    completion, 0.toByte()
                )
                copy.input = value
                copy
            }
            else -> {
                val copy = SyncRequestCoroutine(
                    repository as CacheRepository?, firstValue, secondValue, thirdValue,
                    completion, 1.toByte()
                )
                copy.input = value
                copy
            }
        }
    }

    /**
     * value must be a String or null and completion a continuation; both branches do the same
     * thing.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val text = value as String?
        val continuation = completion as CoroutineContinuation?
        return when (resultType.toInt()) {
            0 -> (create(continuation, text) as SyncRequestCoroutine).invokeSuspend(unit)
            else -> (create(continuation, text) as SyncRequestCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        return when (resultType.toInt()) {
            0 -> {
                val text = input as String?
                val started = activeness
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val dao = (repository as LuckyDaysRepository).database.get()
                    val language = AppSettings.instance.appSettings().getLanguage().code
                    // The AppLog holds null, the language code, the three ints in constructor
                    // order and the text.
                    val logs = arrayOf(AppLog(null, language, firstValue, secondValue, thirdValue, text))
                    input = null
                    activeness = true
                    val outcome = FlowUtils.runBlocking(this, dao.flow, false, true, DaoTask(dao, logs, 1.toByte()))
                    // This test reduces to outcome === suspended; any other outcome is dropped and
                    // the branch returns Unit.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            else -> {
                val text = input as String?
                val started = activeness
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val dao = (repository as CacheRepository).database.cacheDao()
                    // The CacheEntry holds the same fields as the AppLog except the language code.
                    val entries = arrayOf(CacheEntry(null, firstValue, secondValue, thirdValue, text))
                    input = null
                    activeness = true
                    // This branch runs a DaoTask tagged 5 against the cache DAO's database, while
                    // type 0 runs a DaoTask tagged 1 against dao.flow.
                    val outcome = FlowUtils.runBlocking(this, dao.database, false, true, DaoTask(dao, entries, 5.toByte()))
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
        }
    }
}
