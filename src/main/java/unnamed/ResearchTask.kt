package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Counts the research [researchId] as read: its result screen was read to the end or kept open
 * for 10 s. Launched on the app's scope, so leaving the screen does not cancel it.
 */
class ResearchTask(private val researchId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ResearchComponentHolder.researchComponent.researchRepository().markRead(researchId)
    }
}
