/*
 * Wraps one chat load as a suspend lambda: invoking it ignores the given scope and runs a
 * ChatLoadCoroutineBody, built from the stored request, flags and callback, in the stored context,
 * returning that body's result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

class ChatLoadCoroutine(
    private val scope: CoroutineContext,
    private val request: ChatLoadRequest,
    private val isFirst: Boolean,
    private val isOnboarding: Boolean,
    private val callback: ChatLoadCallback
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return withContext(
            scope,
            ChatLoadCoroutineBody(
                request,
                isFirst,
                isOnboarding,
                callback
            )
        )
    }
}
