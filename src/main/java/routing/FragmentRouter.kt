package routing

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import unnamed.ContextComponentHolder
import unnamed.ErrorLogger
import unnamed.HoroscopeScreenType
import timber.log.Timber
import unnamed.NoOpRouter
import unnamed.RequestCallback

/** The router of [fragment]'s screen: its nav controller's back stack and the main activity's screen routes. */
class FragmentRouter(private val fragment: Fragment) {

    /** True when the destination [destinationId] is in the back stack of the fragment's nav controller. */
    fun isInBackStack(destinationId: Int): Boolean = try {
        NavHostFragment.findNavController(fragment).getBackStackEntry(destinationId)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    /** Opens [screen] through the main activity's loadMessages, as the other screens do. */
    fun navigate(screen: HoroscopeScreenType, args: Bundle? = null) {
        // As ViewBindingFragment.navigateToHome: an activity that is no router is logged and NoOpRouter is used.
        val router: RequestCallback = try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (ignored: Throwable) {
            }
            NoOpRouter
        }
        RequestCallback.start(router, screen, args, if (args == null) 6 else 4)
    }

    /** The expert chat's names: [open] is [navigate]; [back] pops this screen; [popTo] pops back to [section]'s screen. */
    fun open(screen: HoroscopeScreenType, args: Bundle? = null) = navigate(screen, args)

    fun back(result: Any?) = NavHostFragment.findNavController(fragment).popBackStack()

    fun popTo(section: screens.Section, inclusive: Boolean) =
        NavHostFragment.findNavController(fragment).popBackStack(section.destinationId, inclusive)
}

fun Fragment.findRouter(): FragmentRouter = FragmentRouter(this)
