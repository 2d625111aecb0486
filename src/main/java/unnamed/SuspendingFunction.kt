package unnamed

import kotlinx.coroutines.yield

/**
 * The account component's step that the support-chat reset awaits before it wipes the local data
 * (ContextProvider kind 4, built on the network module). What it did on the server is lost (no
 * caller or endpoint tells); here it only lets other coroutines run first, e.g. a pending write.
 */
class SuspendingFunction {
    suspend fun awaitReady() = yield()
}
