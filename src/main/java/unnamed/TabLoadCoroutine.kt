/*
 * The suspend body of a HoroscopeViewModel tab load. invoke copies its settings into a fresh
 * instance bound to the caller's continuation and starts it. The body runs a SessionBlock carrying
 * the view model, loadClaims, the params and three FlagHolders on viewModel.repository.get().
 */
package unnamed

class TabLoadCoroutine(
    val viewModel: HoroscopeViewModel,
    val loadClaims: Boolean,
    val value: LoadParams,
    val dataFlow: FlagHolder,
    val loadingFlow: FlagHolder,
    val errorFlow: FlagHolder,
    completion: Continuation2?,
) : AbstractArityNode(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    /**
     * The value argument is ignored; every setting comes from this instance.
     */
    override fun create(continuation: Continuation2, value: Any?): Continuation2 {
        val two = this.errorFlow
        return TabLoadCoroutine(viewModel, loadClaims, this.value, dataFlow, loadingFlow, two, continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation2
        val value = p1
        val created = create(continuation, value) as TabLoadCoroutine
        return created.invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        if (started) {
            if (!started) {
                ConstrainedLayout.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultHeader.throwOnFailure(p0)
        } else {
            ResultHeader.throwOnFailure(p0)

            val producer = viewModel.repository.get()
            val sessionFlow = SessionBlock(viewModel, loadClaims, value, dataFlow, loadingFlow, errorFlow)
            // Set before the hand-off, so a resume through producer.run only checks the result and
            // returns Unit.
            started = true
            val suspended = producer.run(sessionFlow, this as Continuation2)
            if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED)
                return suspended
        }

        return Unit
    }
}
