/*
 * Runs the send-message action for an UnlimitedChatFragment when y is 6 and rejects every other y
 * with IllegalArgumentException. invoke ignores its scope and passes null to invokeSuspend. The
 * send path trims the input text and asks the view model's logic for a validation result, unless
 * that logic is blocking. It then maps the result's ordinal to dismissing, toasts, an error report
 * or clearing the input.
 */
package unnamed

import android.widget.Toast
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment
import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Holds several suspend blocks; y selects the block to run and self is the object it works on. Launched (or run
// with withContext) as a suspend function object.
class ProfileSuspendLambda(
    private val self: Any?,
    completion: Continuation<Any?>?,
    private val y: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend(null)

    suspend fun invokeSuspend(g: Any?): Any? {
        if (y == 6.toByte()) {
            val g = self as UnlimitedChatFragment
            val s = g.binding.inputField.messageText.toString().trim()
            val oh = g.viewModel
            // While the logic is blocking, no answer is submitted and the result is
            // SKIP_IN_PROCESS.
            val e = when {
                oh.logic.isBlocking -> MessageValidationResult.SKIP_IN_PROCESS
                else -> oh.logic.submitAnswer(s)
            }
            // The branches key on the ordinal, so reordering the MessageValidationResult entries
            // changes which branch runs.
            val ordinal = e.ordinal
            if (ordinal == 0) {
                g.onDismissed()
                // The warning string is formatted with 400 as its argument, and a failing toast is
                // swallowed.
                val text2 = AppContextProvider.get().resources.getString(R.string.warning_message_too_long, 400)
                try {
                    Toast.makeText(AppContextProvider.get(), text2, Toast.LENGTH_SHORT).show()
                } catch (t: Throwable) { }
            }
            else if (ordinal == 1) {
                g.onDismissed()
            }
            else if (ordinal == 2) {
                g.onDismissed()
                DimenUtils.toast(AppContextProvider.get(), R.string.warning_meaningful_first_message_required)
            }
            else if (ordinal == 3) {
                DimenUtils.toast(AppContextProvider.get(), R.string.get_data_error)
                val eh = MetricsComponentHolder.metricsComponent.metrics()
                val pm = IllegalStateException("cannot send message")
                // The report carries one entry, reason, with the value no_chat_yet.
                val p = Collections.singletonMap("reason", "no_chat_yet")
                eh.report("cannot send message", pm, p)
            }
            else if (ordinal == 4) {
                // nothing to do for this result
            }
            else if (ordinal == 5) {
                // Turns off the typing controller, then empties the message field.
                g.typingController.enabled = false
                g.binding.inputField.binding.messageEt.setText("")
            }
            else {
                // Any ordinal above 5 ends here.
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        // The other kinds (1, 2, 4, 5, 7 and the rest) are library code: ProfileSuspendLambdaLibraryKinds; 0 and 3 nobody builds: ProfileSuspendLambdaUnbuiltKinds.
        throw IllegalArgumentException("No suspend block of kind $y")
    }
}
