package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Tells [callback] whether [owner] is started: true when it starts, false when it stops. */
object ActivityLifecycle {
    @JvmStatic
    fun bind(owner: LifecycleOwner, callback: (Any?) -> Any?) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> callback(true)
                Lifecycle.Event.ON_STOP -> callback(false)
                else -> Unit
            }
        })
    }
}
