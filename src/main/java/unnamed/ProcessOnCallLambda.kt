/*
 * Starts one palmistry calculation request as a resumable one-argument lambda. invoke builds a
 * fresh copy bound to the given continuation and runs l. On the first call, l issues
 * fetchPalmistryCalc; once started is set, l handles the resume instead. mode 0 casts owner to
 * PalmistryRepository, passes 1 as the first argument and returns the fetch result. Any other mode
 * casts owner to PalmistryOrderSync, passes 0 and returns cd8.a. A COROUTINE_SUSPENDED reply from
 * the fetch is passed straight back.
 */
package unnamed

class ProcessOnCallLambda(
    val owner: Any,
    val key: String,
    val count: Int,
    continuation: re1?,
    val mode: Byte,
) : ss7(1, continuation), sy2 {
    /**
     * Set just before the fetch, so the next l call is treated as the resume and returns without
     * fetching again.
     */
    var started = false

    override fun l(input: Any?): Any? {
        val coroutineSuspended: Any = mg1.COROUTINE_SUSPENDED
        return when (mode) {
            0.toByte() -> {
                if (started) {
                    check(started) { "call to 'resume' before 'invoke' with coroutine" }
                    bf9.b0(input)
                    input
                } else {
                    bf9.b0(input)
                    val api = (owner as PalmistryRepository).api
                    started = true
                    val r =
                        api.fetchPalmistryCalc(1, key, count, null, this)
                    if (r == coroutineSuspended) coroutineSuspended else r
                }
            }

            else -> {
                if (started) {
                    check(started) { "call to 'resume' before 'invoke' with coroutine" }
                    bf9.b0(input)
                } else {
                    bf9.b0(input)
                    val api = (owner as PalmistryOrderSync).apiClient
                    started = true
                    if (api.fetchPalmistryCalc(0, key, count, null, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                cd8.a
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val result = p1 as re1?
        return when (mode) {
            0.toByte() -> {
                val repo = owner as PalmistryRepository
                ProcessOnCallLambda(repo, key, count, result, 0).l(cd8.a)
            }

            else -> {
                val order = owner as PalmistryOrderSync
                ProcessOnCallLambda(order, key, count, result, 1).l(cd8.a)
            }
        }
    }
}
