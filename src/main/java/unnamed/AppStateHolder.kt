package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The running main activity. It is the store owner that screens share their view models through,
 * so a view model created by one screen is found again by the next.
 */
object AppStateHolder {
    /** Set by MainActivity.onCreate; null before the activity exists. */
    @JvmField
    var instance: FragmentActivity? = null

    /** The main activity; throws when it is not running. */
    @JvmStatic
    fun storeOwner(): FragmentActivity =
        instance ?: throw IllegalStateException("The main activity is not running")

    /** Hides the soft keyboard opened for the fragment's view. */
    @JvmStatic
    fun notifyStopped(fragment: Fragment) {
        val view = fragment.view ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Runs the block each time the owner reaches STARTED, cancelling it when the owner stops. */
    @JvmStatic
    fun launchWhenStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}
