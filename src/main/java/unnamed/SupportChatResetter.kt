package unnamed

import android.content.SharedPreferences
import androidx.room.util.performSuspending
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SupportChatResetter(
    private val userDataSource: CoroutineFunctions,
    private val sessionState: ChatRepository,
    private val syncStep: DatabaseClearer,
    private val authGate: SuspendingFunction,
    private val subscriptionRegistry: ApiService
) : BaseRepositoryHolder() {

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun clearSession() {
        // Nothing is wiped until authGate is ready.
        authGate.awaitReady()
        syncStep.clearAppData()
        syncStep.clearBillingData()
        performSuspending(syncStep.appDatabase.cleanupDao().db, false, true, DaoStatement(2))
        subscriptionRegistry.pendingMessages.value = emptyList()
        // Each flow is emptied before the map is cleared, so collectors still holding a flow see
        // an empty list rather than the old messages.
        subscriptionRegistry.chatFlows.let { flows ->
            flows.forEach { (_, flow) ->
                flow.value = emptyList()
            }
            flows.clear()
        }
        sessionState.sessionState.let { state ->
            state.value = SessionState(state.value.version + 1, emptyList())
        }
        (sessionState.prefs.preferences as SharedPreferences).edit().run {
            putInt("SUPPORT_CHAT_ID", 0)
            // apply() writes in the background; readers of these preferences see 0 at once.
            apply()
        }
        // Launched in GlobalScope, so clearSession returns without waiting for this task, and the
        // task is not cancelled with the caller.
        GlobalScope.launch(block = ChatRepositoryTask(sessionState, 0, null, 3))
    }
}
