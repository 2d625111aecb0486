/*
 * Pairs a counter that is read and incremented atomically with a suspending lock; withLock waits
 * for the lock, while tryLock runs its block either way and tells it whether the lock was taken.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * - [mutex] — suspending-блокировка: корутина ждёт захвата, не блокируя поток.
 * - [counter] — атомарный счётчик.
 */
class AtomicCounterLock(name: String) : CounterLockApi {
    val mutex = newSuspendLock()
    val counter = ContextProvider()
    override val coroutineContext = FlowCollector2(StagedContinuation(2, null, 9), 5)

    override suspend fun getCount(): Int = (counter.value as AtomicInteger).get()


    override suspend fun increment(): Int = (counter.value as AtomicInteger).incrementAndGet()

    override suspend fun <T> withLock(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            // Runs in finally so the lock is released even when block throws.
            mutex.unlock(null)
        }
    }

    override suspend fun <T> tryLock(block: suspend (Boolean) -> T): T? {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Releases only a lock this call took.
            if (locked) mutex.unlock(null)
        }
    }
}
