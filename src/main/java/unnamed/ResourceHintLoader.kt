/*
 * A hand-built coroutine that emits hint flows for one load type. apply makes a fresh loader with
 * the collector and the load-type number. The first pass locks the state holder's mutex and
 * decides, under it, whether this repository's load is finished. It then builds the flow and runs
 * it into the collector. Fields keep the locals across the suspension at lock, and label records
 * the step.
 */
package unnamed

class ResourceHintLoader(
    completion: Continuation2?,
    val host: ProcessorHolder,
    val repository: FlowCollector2,
) : AbstractArityNode(3, completion), TriFunction {
    var label: Byte = 0
    var upstream: FlowCollector? = null
    var value: Any? = null
    var mutex: Mutex? = null
    var count: Int = 0

    override fun apply(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val collector = arg1 as FlowCollector
        val value = arg2
        val continuation = arg3 as Continuation2
        val loader = ResourceHintLoader(continuation, host, repository)
        loader.upstream = collector
        loader.value = value
        return loader.invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val collector: FlowCollector?
        val loadType: Int
        val one: Mutex
        val holder: PlatformDecoder
        if (label != 0.toByte()) {
            if (label != 1.toByte()) {
                if (label == 2.toByte()) {
                    ResultHeader.throwOnFailure(p0)
                    return Unit
                }
                ConstrainedLayout.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            loadType = count
            one = mutex!!
            // The value field now holds the state holder, no longer the load-type number.
            holder = value as PlatformDecoder
            collector = upstream
            ResultHeader.throwOnFailure(p0)
        } else {
            ResultHeader.throwOnFailure(p0)
            collector = upstream
            loadType = (value as Number).toInt()
            holder = host.stateHolder
            val two = holder.mutex

            upstream = collector
            // Fields hold the locals so that a resume after the lock, at label 1, can restore
            // them.
            value = holder
            mutex = two
            count = loadType
            label = 1.toByte()

            one = two
            if (one.lock(this) == coroutineSuspended) {
                return coroutineSuspended
            }
        }

        // An already completed load type gets an empty flow instead of hints.
        var emptyFlow: Flow? = null
        try {
            val loadStates = holder.state.loadStates
            // An error state is kept as it is; any other unfinished state is reset to idle before
            // loading.
            if (loadStates.get(repository).equals(Hints.finished)) {
                emptyFlow = ArrayFlow(emptyArray<FlowSource>(), 4.toByte())
            } else if (loadStates.get(repository) !is ErrorState) {
                loadStates.set(repository, Hints.idle)
            }
        } finally {
            // The lock is released even if reading or writing loadStates throws.
            one.unlock(null)
        }

        val hintFlow: Flow = if (emptyFlow != null) {
            emptyFlow
        } else {
            val sessionState = host.hintHandler.value as SessionState
            // Ordinal 1 uses the session's first hint state and ordinal 2 its second.
            val source = when (repository.ordinal) {
                1 -> (sessionState.first as HintState).flow
                2 -> (sessionState.second as HintState).flow
                else -> {
                    Checks.fail("invalid load type for hints")
                    null
                }
            }

            // Load type 0 gives counts 0 and 0; load type 3 gives an inner count of 1 and an outer
            // count of 3.
            val firstFlow = CountedFlow(source, if (loadType == 0) 0 else 1, 0.toByte())

            CountedFlow(firstFlow, loadType, 1.toByte())
        }

        // Fields are cleared before suspending so the waiting frame holds no references.
        upstream = null
        value = null
        mutex = null
        label = 2.toByte()

        if (collector is Failure) {
            throw collector.error
        }
        val result = hintFlow.run(collector, this)
        // Any result other than the suspended marker completes the body with Unit.
        if ((if (result != coroutineSuspended) Unit else result) != coroutineSuspended) {
            return Unit
        }
        return coroutineSuspended
    }
}
