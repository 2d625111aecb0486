/*
 * Resets the local session. clearSession waits on authGate, then empties app, billing and cached
 * data and clears the chat message flows. It then moves the message list to a new empty page,
 * stores 0 as the support chat id and starts a ChatIdBlock call in the background. sendLanguage
 * only forwards to the cache repository.
 */
package unnamed

import android.content.SharedPreferences
import androidx.room.util.performSuspending
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ChatIdBlock
import unnamed.ChatListState
import unnamed.ChatNotificationManager
import unnamed.CacheRepository

class SupportChatResetter(
    private val userDataSource: CacheRepository,
    private val sessionState: ChatRepository,
    private val syncStep: DatabaseClearer,
    private val authGate: SuspendingFunction,
    private val subscriptionRegistry: ChatNotificationManager
) : BaseRepositoryHolder() {

    /** Tells the server the app's new language (SettingsFragment's SyncRequest 2). */
    suspend fun sendLanguage(language: Language) = userDataSource.sendLanguage(language)

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun clearSession() {
        authGate.awaitReady()
        syncStep.clearAppData()
        syncStep.clearBillingData()
        syncStep.appDatabase.dataEntityDao().deleteAll()
        subscriptionRegistry._pendingMessages.value = emptyList()
        // Each flow is set to an empty list before the map is cleared, so anything still holding a
        // flow sees it emptied.
        subscriptionRegistry.chatFlows.let { flows ->
            flows.forEach { (_, flow) ->
                flow.value = emptyList()
            }
            flows.clear()
        }
        // The page is raised by one, so 4 becomes 5, and the new state differs from the old even
        // when the list was already empty.
        sessionState.messagesState.let { state ->
            state.value = ChatListState(state.value.page + 1, emptyList())
        }
        (sessionState.settings.primary as SharedPreferences).edit().run {
            putInt("SUPPORT_CHAT_ID", 0)
            apply()
        }
        // Launched in GlobalScope, so the call is not tied to the caller's scope and may still run
        // after clearSession returns.
        GlobalScope.launch { ChatIdBlock(sessionState, 0, null, 3)() }
    }
}
