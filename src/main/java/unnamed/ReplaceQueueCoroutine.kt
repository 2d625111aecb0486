/*
 * Builds a load request from the owner's shared state while holding that state's lock, then hands
 * the request to `owner.a` as a PREPEND load for kind 0 or an APPEND load otherwise. `label`
 * records progress: 0 means not started, 1 means resumed after the lock was acquired, and 2 means
 * resumed after `owner.a`. `lockHolder`, `mutex` and `accessor` carry the state across the lock
 * suspension and are cleared before the second call.
 */
package unnamed

class ReplaceQueueCoroutine(@JvmField val owner: ov5, re: re1, @JvmField val kind: Byte) : ss7(2, re), dz2 {
    @JvmField var lockHolder: pv5? = null
    @JvmField var mutex: i95? = null
    @JvmField var accessor: ov5? = null
    // Suspension point to resume from.
    @JvmField var label: Byte = 0

    /**
     * The new instance keeps the same owner and is bound to the given continuation. Any kind other
     * than 0 becomes 1.
     */
    override fun i(re: re1, o: Any?): re1 = when (kind.toInt()) {
        0 -> ReplaceQueueCoroutine(owner, re, 0)
        else -> ReplaceQueueCoroutine(owner, re, 1)
    }

    override fun invoke(o: Any?, o1: Any?): Any? =
        (i(o1 as re1, o) as ReplaceQueueCoroutine).l(cd8.a)

    override fun l(o: Any?): Any? {
        val unit = cd8.a
        var target = owner
        val suspended = mg1.COROUTINE_SUSPENDED
        val lock: i95
        val state: pv5
        when (label.toInt()) {
            0 -> {
                bf9.b0(o)
                state = target.j
                lock = state.a
                lockHolder = state
                mutex = lock
                accessor = target
                label = 1
                // When the lock is acquired without suspending, execution falls through and builds
                // the request immediately.
                if (lock.i(this) === suspended) return suspended
            }
            1 -> {
                target = accessor!!
                lock = mutex!!
                state = lockHolder!!
                bf9.b0(o)
            }
            2 -> {
                bf9.b0(o)
                return unit
            }
            else -> {
                gx6.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The request is built while the lock is held.
        val request = try {
            val source = state.b
            if (kind.toInt() == 0) {
                val scope = wh1.h(source.g)
                val block = qv5(source, null, 1)
                rq2(block, scope)
            } else {
                val scope = wh1.h(source.h)
                val block = qv5(source, null, 0)
                rq2(block, scope)
            }
        } finally {
            // The lock is released in `finally`, so it is freed even if building the request
            // throws.
            lock.l(null)
        }
        lockHolder = null
        mutex = null
        accessor = null
        label = 2
        val loadType = if (kind.toInt() == 0) kp4.PREPEND else kp4.APPEND
        // A non-suspended return from `owner.a` completes the body with `unit`. Otherwise the
        // suspension marker is returned, and the next resume takes label 2.
        if (target.a(request, loadType, this) !== suspended) {
            return unit
        }
        return suspended
    }
}
