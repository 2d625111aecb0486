package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** The app's start confirmation, one for the process; the main activity shows the splash while it is not confirmed. */
object StatusMonitor {
    private val state = MutableLiveData(ConfirmationState.STATE_HAS_CONFIRMED)

    @JvmStatic
    fun forContext(context: Context): Status = Status

    object Status {
        /** Hands [callback] each [ConfirmationState] while [owner] is started. */
        fun observe(owner: LifecycleOwner, callback: (Any?) -> Any?) {
            state.observe(owner) { callback(it) }
        }
    }
}
