package unnamed

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import timber.log.Timber

/**
 * Logs the app process's moves between foreground (some activity started) and background, from
 * NumerologyApp.onCreate on.
 */
object ProcessObserver : DefaultLifecycleObserver {
    fun register(app: Application) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        Timber.tag("PROCESS").d("foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.tag("PROCESS").d("background")
    }
}
