package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData

/** The connection state a chat screen shows: true while a network is available. */
class ConnectionStatus(context: Context) {
    val statusFlow: LiveData<Boolean> = NetworkStateProvider.get(context.applicationContext as Application)
}
