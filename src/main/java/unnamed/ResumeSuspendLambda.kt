/*
 * Starts one expert fetch from ExpertRepository as a resumable one-argument lambda: mode 0 calls
 * fetchExperts and any other mode calls fetchPersonalOnboardingExpert. invoke builds a fresh copy
 * bound to the given continuation and runs l. started separates the first l call, which issues the
 * fetch, from the resume, which only returns unit. Both modes discard the fetch result and return
 * unit.
 */
package unnamed

class ResumeSuspendLambda(
    val source: ExpertRepository,
    continuation: re1?,
    val mode: Byte,
) : ss7(1, continuation), sy2 {
    var started = false

    override fun l(result: Any?): Any? {
        val unit: Any = cd8.a
        val coroutineSuspended: Any = mg1.COROUTINE_SUSPENDED
        return when (mode) {
            0.toByte() -> {
                if (started) {
                    check(started) { "call to 'resume' before 'invoke' with coroutine" }
                    bf9.b0(result)
                    unit
                } else {
                    bf9.b0(result)
                    started = true
                    if (source.fetchExperts(this) == coroutineSuspended) coroutineSuspended else unit
                }
            }

            else -> {
                if (started) {
                    check(started) { "call to 'resume' before 'invoke' with coroutine" }
                    bf9.b0(result)
                } else {
                    bf9.b0(result)
                    started = true
                    if (source.fetchPersonalOnboardingExpert(this) == coroutineSuspended) return coroutineSuspended
                }
                unit
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as re1?
        return when (mode) {
            // Modes other than 0 become 1 in the copy.
            0.toByte() -> ResumeSuspendLambda(source, continuation, 0).l(cd8.a)
            else -> ResumeSuspendLambda(source, continuation, 1).l(cd8.a)
        }
    }
}
