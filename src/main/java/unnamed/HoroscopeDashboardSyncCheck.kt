package unnamed

// Moved out of HoroscopeDashboardViewModel (lines unchanged but for the receiver and the checker
// parameter): nothing calls it, and its SyncChecker (a check of locally cached sections on DAOs and
// types the app's database does not have: SyncTarget, SyncSection, researchTopicsDao ...) needs
// more than small mends. Out of the build.

    /**
     * Any failure but cancellation gives false, including profile loading or a non-Boolean result
     * from check. The cached profile is used before a load is tried.
     */
    suspend fun HoroscopeDashboardViewModel.isAvailable(target: SyncTarget, dispatcher: SyncChecker): Boolean = try {
        val profile = repository.cachedProfile ?: repository.loadProfile()
        dispatcher.check(target, profile) as Boolean
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Throwable) {
        false
    }
