/*
 * Runs one of three suspend bodies picked by label, written as a hand-built coroutine state
 * machine. invoke builds a fresh instance bound to the caller's continuation and starts its
 * invokeSuspend. Labels 0 and 1 hand a RequestFlow for owner to the dispatcher of owner.state.gate
 * or owner.state.initializer. Label 2 takes owner.source and owner.session under owner.lock and
 * runs a SessionRequest only when both exist. The started flag tells the first entry apart from
 * the resume that follows a suspension.
 */
package unnamed

class AppStartCoroutine(
    val owner: AppStartOwner,
    completion: Continuation2?,
    val label: Byte,
) : AbstractArityNode(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False until the body first hands off work; any later invokeSuspend with it set is taken as a
     * resume.
     */
    var started: Boolean = false

    /**
     * The value argument is unused, and any label other than 0 or 1 becomes 2, so a label of 5
     * gives a label-2 instance.
     */
    override fun create(continuation: Continuation2, value: Any?): Continuation2 = when (label) {
        0.toByte() -> AppStartCoroutine(owner, continuation, 0)
        1.toByte() -> AppStartCoroutine(owner, continuation, 1)
        else -> AppStartCoroutine(owner, continuation, 2)
    }

    /**
     * For labels 0 and 1 the fresh instance's result is dropped and COROUTINE_SUSPENDED is
     * returned, so the caller waits on its continuation; label 2 passes back Unit or the suspended
     * marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (label) {
            0.toByte() -> {
                val continuation = p2 as Continuation2
                val value = p1
                val created = create(continuation, value) as AppStartCoroutine
                created.invokeSuspend(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }

            1.toByte() -> {
                val continuation = p2 as Continuation2
                val value = p1
                val created = create(continuation, value) as AppStartCoroutine
                created.invokeSuspend(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }

            else -> {
                val continuation = p2 as Continuation2
                val value = p1
                val created = create(continuation, value) as AppStartCoroutine
                created.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(p0: Any?): Any? {
        var suspended: Any? = null
        when (label) {
            0.toByte() -> {
                // On a second entry, labels 0 and 1 throw whatever ResumeErrors.toThrowable builds
                // from the incoming result.
                if (started) {
                    if (started) {
                        throw ResumeErrors.toThrowable(p0)
                    }
                    ConstrainedLayout.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultHeader.throwOnFailure(p0)

                    val state = owner.state
                    val producer = state.gate.dispatcher
                    val requestFlow = RequestFlow(owner, 0.toByte())
                    // Set before the hand-off, so a resume that arrives through producer.run takes
                    // the resume branch.
                    started = true
                    producer.run(requestFlow, this as Continuation2)
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                }

                return suspended
            }

            1.toByte() -> {
                if (started) {
                    if (started) {
                        throw ResumeErrors.toThrowable(p0)
                    }
                    ConstrainedLayout.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultHeader.throwOnFailure(p0)

                    val state = owner.state
                    val producer = state.initializer.dispatcher
                    val requestFlow = RequestFlow(owner, 1.toByte())
                    started = true
                    producer.run(requestFlow, this as Continuation2)
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                }

                return suspended
            }

            else -> {
                // On resume the label-2 body rethrows a failed result and otherwise completes with
                // Unit.
                if (started) {
                    if (!started) {
                        ConstrainedLayout.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return suspended
                    }

                    ResultHeader.throwOnFailure(p0)
                } else {
                    ResultHeader.throwOnFailure(p0)

                    started = true
                    val ref = ResultHolder()
                    var source: ParentHost?
                    var session: CaptureSession?
                    synchronized(owner.lock) {
                        // Both fields are read in one lock hold, so the pair comes from one
                        // moment.
                        source = owner.source
                        session = owner.session
                        val sessionValue = session
                        ref.value = sessionValue
                    }

                    // Without both a source and a session the body completes at once with Unit.
                    if (source != null && session != null) {
                        val flow = source!!.flow
                        val requestFlow = SessionRequest(ref, owner, 3.toByte())
                        suspended = flow.run(requestFlow, this as Continuation2)
                        // Any result from flow.run other than the suspended marker becomes Unit.
                        if (suspended != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            suspended = Unit
                        }
                    } else {
                        suspended = Unit
                    }

                    if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return suspended
                    }
                }

                suspended = Unit
                return suspended
            }
        }
    }
}
