/*
 * Forwards items from one of two flows to the view model, only if a static flag allows collecting
 * when called.
 */
package unnamed

class ConditionalSuspendTask(private val state: ResearchViewModel) {

    suspend fun collectWhenAllowed() {
        if (ResearchViewModel.isCollectingEnabled()) {
            // The flag is read once, so turning it off later does not stop a collection already
            // running.
            state.dataSource.dataFlow().collect { state.onData(it) }
        }
    }

    suspend fun collectSecondaryWhenAllowed() {
        if (ResearchViewModel.isCollectingEnabled()) {
            state.updateSource.updatesFlow().collect { state.onUpdate(it) }
        }
    }
}
