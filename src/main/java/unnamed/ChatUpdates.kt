package unnamed

import org.json.JSONObject

/**
 * Where ChatNotificationManager polls the chats' new messages from (its second constructor
 * argument: the app's updates repository, DispatchCallable 17's AppRepository).
 */
interface ChatUpdatesSource {
    /** One poll; [force] asks the server even when a poll ran a moment ago. */
    suspend fun syncData(force: Boolean): ChatUpdates
}

/**
 * One poll of the chats' new messages: the server's answer ([payload], a ChatUpdatesResponse's
 * JSON) and whether the poll succeeded ([result]); a failed poll carries an empty answer.
 */
class ChatUpdates(val result: Result<Unit>, val payload: JSONObject) {
    companion object {
        /** A failed poll. */
        @JvmStatic
        fun failed(error: Throwable): ChatUpdates = ChatUpdates(Result.failure(error), JSONObject())

        /** A poll the server answered with [payload]. */
        @JvmStatic
        fun of(payload: JSONObject): ChatUpdates = ChatUpdates(Result.success(Unit), payload)
    }
}
