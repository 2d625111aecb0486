package unnamed

import com.numerology.shared.utils.coroutines.AppCoroutineScope
import kotlinx.coroutines.launch

/**
 * The debounced send of the read markers (ReadDebounceRequest's "read_messages" key): the ids
 * gathered in readIds go to the server as read in [chatId]. Once the server confirms, they leave
 * readIds and are recorded under the chat's READ_MESSAGES_SERVER_MARKER key, so they are not sent
 * again; on a failure they stay for the next send.
 */
class ReadMessagesTask(private val request: ReadDebounceRequest, private val chatId: Int) : ActionFunction {
    override fun invoke(): Any {
        AppCoroutineScope.instance.launch {
            val ids = request.readIds.toList()
            if (ids.isEmpty()) return@launch
            val response = request.holder.markMessageRead(chatId, ids)
            if (response.optBoolean("success")) {
                request.readIds.removeAll(ids.toSet())
                AppSettings.instance.markMessagesRead(ArrayList(ids), chatId)
            }
        }
        return Unit
    }
}
