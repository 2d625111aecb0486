package unnamed

import android.text.format.DateUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Registers [callback] for [activity]'s lifecycle events (it stays until it removes itself). */
fun registerActivityCallback(activity: ComponentActivity, callback: LifecycleObserver) {
    activity.lifecycle.addObserver(callback)
}

/**
 * The landing's watch on the main activity: when the activity comes back to the front with home data
 * that is not of today (the day changed while the app was away), the home data loads again. It
 * leaves the activity once the landing's view is gone.
 */
class ActivityEventHandler(private val fragment: HoroscopeFragment) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        if (fragment.view == null || !fragment.hasViewModel) {
            if (fragment.isRemoving || fragment.isDetached) owner.lifecycle.removeObserver(this)
            return
        }
        val time = fragment.viewModel.stateFlow.value?.data?.time ?: return
        if (!DateUtils.isToday(time * 1000L)) fragment.viewModel.enqueueAction()
    }
}
