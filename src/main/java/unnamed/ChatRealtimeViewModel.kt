package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Keeps the support chat up to date while the app is shown: [reconnect] fetches what arrived meanwhile. */
class ChatRealtimeViewModel(val repository: ChatRepository) : ViewModel() {
    fun reconnect() {
        viewModelScope.launch {
            try {
                repository.syncUpdates()
            } catch (e: Exception) {
                AppLog.logger.debug("chat sync failed: $e")
            }
        }
    }
}
