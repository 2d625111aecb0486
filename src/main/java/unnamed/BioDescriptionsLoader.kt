/*
 * Collects JSON objects from a flow and turns each one into a change on the view model. An empty
 * object only turns loading off. A non-error status is parsed into BioDescriptionsResponse and
 * merged into the current HoroscopeState. A status that needs a refresh calls the view model's
 * refresher, counting attempts in viewModel.retryCount, and then launches HoroscopeReloadTask with
 * this loader's indices and count. parseBioDescriptions is a hand-written suspend state machine:
 * label 0 is the first entry and label 1 resumes after the refresh suspended.
 */
package unnamed

import com.tellenex.network.model.horoscopePage.BioDescriptionsResponse
import org.json.JSONObject
import timber.log.Timber

class BioDescriptionsLoader(
    val viewModel: HoroscopeViewModel,
    val startIndex: Int,
    val endIndex: Int,
    val count: Int
) : FlowCollector {

    fun parseBioDescriptions(json: JSONObject, c: Continuation<Any?>): Any? {
        val stateData = viewModel.state
        val loadingState = viewModel.loading
        val continuation: BioDescriptionsContinuation
        // A continuation of this type with the sign bit set is being resumed by this method
        // itself, so clearing the bit recovers its real label; any other continuation is wrapped
        // in a fresh one starting at label 0.
        if (c is BioDescriptionsContinuation && (c.label and Int.MIN_VALUE) != 0) {
            c.label -= Int.MIN_VALUE
            continuation = c
        } else {
            continuation = BioDescriptionsContinuation(this, c)
        }
        val result = continuation.result
        val label = continuation.label

        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            // There is nothing to merge, so only the loading flag is cleared and no reload
            // follows.
            if (ParseJsonHelper.isEmpty(json)) {
                loadingState.set(false)
                return Unit
            }
            val responseStatus = ParseJsonHelper.status(json)

            if (!responseStatus.isError) {
                // With no state yet, parsing is skipped but loading is still switched off below.
                val previousState = stateData.get() as HoroscopeState?
                if (previousState != null) {
                    var parsed: Any? = null
                    val adapter = JsonMapper(JsonConfigBuilder())
                        .adapter(BioDescriptionsResponse::class.java, NoAnnotations.SET, null)
                    try {
                        // A parse failure is logged and reported and leaves parsed null, so the
                        // state receives BioDescriptionsResponse.EMPTY instead of keeping its
                        // previous descriptions.
                        parsed = adapter.fromJson(json.toString())
                    } catch (e: Exception) {
                        Timber.e(e, StringUtils.parseMessage(Timber.Forest, "JSON_PARSE", "parse for ", BioDescriptionsResponse::class.java))
                        ParseJsonHelper.reportParseError(e, BioDescriptionsResponse::class.java)
                    }
                    val bioResponse = parsed as BioDescriptionsResponse?
                    stateData.set(
                        HoroscopeState.copyWith(previousState, null, null, null, null,
                            bioResponse ?: BioDescriptionsResponse.EMPTY, 15)
                    )
                }
                loadingState.set(false)
                return Unit
            }
            // An error status that does not ask for a refresh returns here and leaves the loading
            // flag and the retry count unchanged.
            if (!responseStatus.needsRefresh) {
                return Unit
            }
            // retry after a refresh at most three times in a row
            val retries = viewModel.retryCount
            if (retries >= 3) {
                // With counts 0, 1 and 2 a refresh is attempted; on the fourth such error in a row
                // the counter is already 3, so it goes back to 0 and no reload is launched.
                viewModel.retryCount = 0
                return Unit
            }
            viewModel.retryCount = retries + 1
            // The label is set before the call so that, if refresh suspends, the resumed call
            // enters the label 1 branch.
            continuation.label = 1
            if (viewModel.refresher.refresh(continuation) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        } else {
            // Only labels 0 and 1 are valid resume points.
            if (label != 1) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        }
        // Reached when refresh returns without suspending, and also on resume after it; the reload
        // runs in the view model's scope and is not awaited.
        BuildersKt2.launch(
            ViewModelScopes.scope(viewModel), null, null,
            HoroscopeReloadTask(viewModel, startIndex, endIndex, count, null), 3
        )
        return Unit
    }

    /**
     * Each emitted value is cast to JSONObject, so any other type fails with a ClassCastException.
     */
    override fun emit(value: Any?, c: Continuation<Any?>): Any? {
        return parseBioDescriptions(value as JSONObject, c)
    }
}
