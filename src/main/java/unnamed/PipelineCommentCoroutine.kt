/*
 * Runs one of two coroutine bodies, selected by the constructor that built the instance. Kind 0
 * deletes a comment through a repository and emits a deleted or a delete-failed event. Kind 2
 * renames a palmistry history entry, passes the JSON reply to a retry-aware handler, and then
 * reloads the history or shows an error dialog. The constructors only fill the fields, and
 * `invoke` casts them back according to `kind`. The continuation parameters are never stored.
 */
package unnamed

import android.util.Log
import com.tellenex.network.model.article.DeleteCommentResponse
import com.tellenex.numerology2.R
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.PalmistryViewModel

/**
 * One suspend function object serves two bodies chosen by kind (the library kind 1 is in
 * PipelineCommentCoroutineLibraryKinds). holder, argument and slot mean different things for each
 * kind: ResponseHolder, Int? and String? for 0; String? in slot and PalmistryViewModel in argument for 2.
 */
class PipelineCommentCoroutine : suspend (CoroutineScope) -> Unit {
    @JvmField val kind: Byte
    @JvmField val argument: Any?
    @JvmField val number: Int
    @JvmField var slot: Any? = null
    @JvmField var holder: Any? = null

    constructor(responseHolder: CaptureSession2, number: Int, value: Int?, text: String?, re: Continuation<*>?) {
        kind = 0
        holder = responseHolder
        this.number = number
        argument = value
        slot = text
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val responseHolder = holder as CaptureSession2
                val events = responseHolder.events
                // `slot` is cast to a non-null `String`, so a kind-0 instance built with null text
                // throws at this point.
                val result = responseHolder.repository.deleteComment(number, argument as Int?, slot as String)
                val response = result
                // Both a null response and a response whose `success` is false emit the failure
                // event.
                if (response != null && response.success) {
                    events.emit(CommentDeleted.INSTANCE)
                } else {
                    events.emit(CommentDeleteFailed.INSTANCE)
                }
            }
            else -> {
                val text = slot as String?
                val viewModel = argument as PalmistryViewModel
                val service = viewModel.service
                val response = service.requestJson { it.renamePalmistryHistory(number, text) }
                val json = response as JSONObject
                val handler = viewModel.responseHandler
                // The retry builds a new kind-2 instance with the same number, view model and
                // text, and runs it in the same scope, which repeats the whole rename request.
                val retry: suspend () -> Unit = { PipelineCommentCoroutine(number, null, viewModel, text).invoke(scope) }
                // When the handler returns true it has dealt with the reply, and nothing below
                // runs.
                val handled = handler.fetchWithRetry(json, false, 0, refreshAction = retry)
                if (!handled) {
                    // With org.json, `getBoolean` throws if the reply has no `success` key.
                    if (json.getBoolean("success")) {
                        PalmistryHistoryLoad.reload(viewModel, false)
                    } else {
                        val component = ContextComponentHolder.contextComponent
                        DialogUtils.showResourceErrorDialog(component.activity(), R.string.get_data_error, false, false, arrayOf(), 0)
                    }
                }
            }
        }
    }

    /**
     * `holder` stays null for kind 2, because this body reads only `argument`, `number` and
     * `slot`.
     */
    constructor(number: Int, re: Continuation<*>?, jsonHolder: PalmistryViewModel, text: String?) {
        kind = 2
        argument = jsonHolder
        this.number = number
        slot = text
    }

}
