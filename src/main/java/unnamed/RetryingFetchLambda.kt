/*
 * Streams changed keys for ids into a flow collector while keeping ids retained in
 * repository.cache. If cache.retain(ids) returns true, it first awaits a context from
 * repository.scope and runs ProfileSuspendLambda in it through ix3.E. If it returns false, it goes
 * straight to collection, which hands a ChangedKeysCollector to repository.state.j. mode names the
 * awaited step (1 context, 2 sync, 3 collection), and failures after the retain call release ids
 * before being rethrown.
 */
package unnamed

class RetryingFetchLambda(
    val repository: ChangedKeysFlow,
    val ids: IntArray,
    val force: Boolean,
    val names: Array<String>,
    continuation: re1?,
) : ss7(2, continuation), dz2 {
    var mode: Byte = 0
    /**
     * Carries the collector between steps. i fills it from the value argument, and it is cleared
     * before collection because a mode 3 resume does not read it.
     */
    var result: Any? = null

    override fun i(continuation: re1?, value: Any?): re1 {
        val lambda = RetryingFetchLambda(repository, ids, force, names, continuation)
        lambda.result = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val flowCollector = p1 as dq2
        (i(p2 as re1, flowCollector) as RetryingFetchLambda).l(cd8.a)
        // The value l returns is dropped; invoke always returns COROUTINE_SUSPENDED.
        return mg1.COROUTINE_SUSPENDED
    }

    override fun l(input: Any?): Any? {
        val mode = this.mode
        val ids = this.ids
        val repository = this.repository
        val coroutineSuspended: Any = mg1.COROUTINE_SUSPENDED
        var outcome = input
        val collector: dq2
        // Set when the tables still have to be synced before collecting
        var syncTables = false
        when (mode) {
            0.toByte() -> {
                bf9.b0(input)
                collector = this.result as dq2
                if (repository.cache.retain(ids)) {
                    val scope = repository.scope
                    this.result = collector
                    this.mode = 1
                    val context = try {
                        FlowUtils.await(scope, false, this)
                    } catch (e: Throwable) {
                        repository.cache.release(ids)
                        throw e
                    }
                    if (context == coroutineSuspended) return coroutineSuspended
                    outcome = context
                    syncTables = true
                }
            }

            1.toByte() -> {
                collector = this.result as dq2
                try {
                    bf9.b0(input)
                } catch (e: Throwable) {
                    repository.cache.release(ids)
                    throw e
                }
                syncTables = true
            }

            2.toByte() -> {
                collector = this.result as dq2
                try {
                    bf9.b0(input)
                } catch (e: Throwable) {
                    repository.cache.release(ids)
                    throw e
                }
            }

            // A resume after collection always ends by releasing ids and throwing; the exception
            // is n71(0) when nothing was thrown earlier.
            3.toByte() -> {
                try {
                    bf9.b0(input)
                    throw n71(0)
                } catch (e: Throwable) {
                    repository.cache.release(ids)
                    throw e
                }
            }

            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // True only after the context step, in mode 0 or a mode 1 resume; a mode 2 resume skips
        // the sync and goes to collection.
        if (syncTables) {
            val context = outcome as ag1
            val lambda = ProfileSuspendLambda(repository, null, 5.toByte())
            this.result = collector
            this.mode = 2
            val synced = try {
                ix3.E(context, lambda, this)
            } catch (e: Throwable) {
                repository.cache.release(ids)
                throw e
            }
            if (synced == coroutineSuspended) return coroutineSuspended
        }
        val error: Throwable
        try {
            val holder = xk6()
            val state = repository.state
            // force and names go to the collector unchanged, and a new xk6 is created for each
            // collection.
            val changedKeysCollector = ChangedKeysCollector(holder, force, collector, names, ids)
            this.result = null
            this.mode = 3
            state.j(changedKeysCollector, this)
            return coroutineSuspended
        } catch (e: Throwable) {
            error = e
        }
        repository.cache.release(ids)
        throw error
    }
}
