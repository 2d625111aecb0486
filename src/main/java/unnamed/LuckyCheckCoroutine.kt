/*
 * A coroutine state machine that stores one lucky or unlucky day. create makes a copy with the
 * same repository, tag, level and kind and keeps the incoming value as the pending name, and
 * invoke then starts that copy. On its first pass invokeSuspend builds a LuckyDay with the current
 * language code and a label chosen by kind, then hands it to a database task. It returns the
 * suspend marker if that task suspends.
 */
package unnamed

class LuckyCheckCoroutine(
    val repo: LuckyDaysRepository,
    val tag: String,
    val level: Int,
    completion: Completion?,
    val kind: Byte
) : AbstractArityNode(2, completion), TwoArgFunction {

    var started = false
    var pendingName: Any? = null

    override fun create(completion: Completion?, value: Any?): Completion {
        // Kind 0 stays 0 and any other kind becomes 1 in the copy.
        val next = if (kind.toInt() == 0) {
            LuckyCheckCoroutine(repo, tag, level, completion, 0)
        } else {
            LuckyCheckCoroutine(repo, tag, level, completion, 1)
        }
        next.pendingName = value
        return next
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Completion?, value) as LuckyCheckCoroutine).invokeSuspend(UnitValue)
    }

    // First entry stores the day with its label; a later entry resumes after the database call.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = if (kind.toInt() == 0) "lucky" else "unlucky"
        val name = pendingName as String?
        if (started) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val dao = repo.database.luckyUnluckyDaysEntityDao()
            val days = arrayOf(
                LuckyDay(
                    null,
                    AppSettings.instance.get().getLanguage().code,
                    tag,
                    level,
                    name,
                    label
                )
            )
            // The name is cleared and started is set before the call, so a resumed run only checks
            // the result and never builds a second entry.
            pendingName = null
            started = true
            val outcome = FlowUtils.runInDatabase(this, dao.db, false, true, UiActionTask(dao, days, 14))
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue
    }
}
