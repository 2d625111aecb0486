package navigation

import androidx.fragment.app.Fragment
import routing.FragmentRouter

object NavigatorProvider {
    /** The router of [fragment]'s screen. */
    fun get(fragment: Fragment): FragmentRouter = FragmentRouter(fragment)
}
