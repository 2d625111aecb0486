package unnamed

/**
 * The app's updates repository: DispatchCallable 17 builds it for ChatNotificationManager
 * as the chats' poll source (kind 0, its older factory, is built by nothing). One poll asks the server for the chats' new messages (GET update,
 * through the chats' service of the expert component). The service, settings and store sources
 * DispatchCallable 0 passes are not read here.
 */
class AppRepository(app: Any?, service: Any?, settingsSource: Any?, storeSource: Any?) : ChatUpdatesSource {

    /** [force] is the same request: the server is asked on every poll. */
    override suspend fun syncData(force: Boolean): ChatUpdates {
        // Without a server profile there is no chat to poll.
        if (AppSettings.instance.userServerId <= 0) return ChatUpdates.failed(IllegalStateException("no profile for chat updates"))
        val answer = ExpertComponentHolder.expertComponent.chatMessageRepository().apiClient.getUpdates()
        if (JsonHelper.isEmpty(answer) || JsonHelper.parse(answer).isError) {
            return ChatUpdates.failed(IllegalStateException("chat updates not received"))
        }
        return ChatUpdates.of(answer)
    }
}
