package unnamed

import kotlin.coroutines.CoroutineContext as Context2

/**
 * This is a continuation-style callback: resumeWith delivers the outcome of a suspended step.
 */
interface ResumeCallback<T> {
    val context: Context2

    fun resumeWith(result: Any?)
}
