package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

/** Keeps the support chat up to date while the app is shown: [reconnect] fetches what arrived meanwhile. */
class ChatRealtimeViewModel(val repository: ChatRepository) : ViewModel() {
    fun reconnect() {
        viewModelScope.launch {
            try {
                repository.syncUpdates()
            } catch (e: Exception) {
                Timber.d("chat sync failed: $e")
            }
        }
    }
}
