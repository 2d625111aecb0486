package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConditionalCoroutine(
    val gate: ExpertRepository,
    completion: Continuation<Any?>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    // Kind 0 only fetches when a refresh is needed; the other kind always fetches.
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() != 0 || gate.needsRefresh) {
            gate.fetchExperts()
        }
    }
}
