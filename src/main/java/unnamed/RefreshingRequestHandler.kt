/*
 * Wraps a response callback. It removes itself from the repository's pending actions, stores the
 * response as birth data when prefetch is set, then passes the response on.
 */
package unnamed

import com.tellenex.network.model.DataResponse

class RefreshingRequestHandler(
    val repository: SessionManager,
    val prefetch: Boolean,
    val delegate: ResponseCallback
) : ResponseCallback {

    override suspend fun onResult(response: DataResponse) {
        // Removal comes first, so the handler leaves the pending actions even if updateBirthData
        // throws.
        repository.pendingActions.remove(this)
        if (prefetch) {
            repository.updateBirthData(response)
        }
        // Only a failing delegate is logged; the refresh itself propagates its errors.
        try {
            delegate.onResult(response)
        } catch (error: Throwable) {
            ErrorLogger.logError(AppScope.logger(), "refresh failed", error)
        }
    }
}
