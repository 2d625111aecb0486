/*
 * Forwards camera session work to one lazily built processor: template changes, session creation
 * and request submission all cast sessionProcessor to CaptureRequestProcessor and delegate to it.
 * Before submitting, submitRequests checks the requests' modes against the lazy torchEnabled flag
 * and the debug state holder. When that check passes, it launches PostCaptureTask with the
 * submitted results on the scope's coroutine scope. The companion records whether the device has
 * TorchIsClosedAfterImageCapturingQuirk.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk

class CameraSessionController(
    handle: CameraProperties,
    val threads: CameraThreads,
    val scope: CameraScope,
    val debug: CameraStateHolder,
) : CameraGraphHolder {

    /**
     * Computed on first access and then reused; submitRequests reads it as a Boolean for every
     * request.
     */
    private val torchEnabled by lazy(CameraPropertyLookup(handle, 1))

    private val sessionProcessor by lazy(LazyInitializer(this, 18))

    override fun setTemplate(templateType: Int) {
        (sessionProcessor as CaptureRequestProcessor).template = templateType
    }

    override fun createSession(
        streamConfigurationMap: Int,
        sessionConfig: Int
    ): CameraSession {
        val capture = sessionProcessor as CaptureRequestProcessor
        return CameraSession(capture, streamConfigurationMap, sessionConfig)
    }

    override suspend fun submitRequests(
        taggedRequests: List<CaptureRequestInfo>,
        sequenceId: Int,
        callback: RequestCallback,
        requestMode: Int,
        captureRequestOptions: Int,
        streamIdToSurfaceMap: Int
    ): List<Any> {
        // A follow-up task runs when some request resolves to mode 2 while the state is 1.
        val needsFollowUp = taggedRequests.any { request ->
            val enabled = torchEnabled as Boolean
            var mode = request.mode
            // With sequenceId 3 and the flag false, every mode becomes 4 and never counts.
            // Otherwise a mode of -1 or 5 becomes 2 and counts, and any other mode counts only if
            // it is already 2.
            val mapped = when {
                sequenceId == 3 && !enabled -> 4
                mode == -1 || mode == 5 -> 2
                else -> -1
            }
            if (mapped != -1) {
                mode = mapped
            }
            mode == 2
        } && run {
            // A null state counts as not matching.
            val state = debug.state.current()
            state != null && state == 1
        }
        val results = (sessionProcessor as CaptureRequestProcessor).submitRequests(
            taggedRequests,
            sequenceId,
            callback,
            requestMode,
            captureRequestOptions,
            streamIdToSurfaceMap
        )
        // The task is launched after the results exist and is not awaited.
        if (needsFollowUp) {
            Launcher.launch(scope.coroutineScope, block = PostCaptureTask(results, this, null, 5))
        }
        return results
    }

    companion object {
        /**
         * Evaluated once, when the companion object is initialized.
         */
        val hasTorchClosedQuirk: Boolean = DeviceQuirks.instance
            .get(TorchIsClosedAfterImageCapturingQuirk::class.java) != null
    }

}
