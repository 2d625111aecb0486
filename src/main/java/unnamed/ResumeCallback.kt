/*
 * A completion callback that carries a coroutine context and takes an untyped result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ResumeCallback<T> {
    val context: CoroutineContext

    fun resumeWith(result: Any?)
}
