package unnamed

import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.numerology2.ui.fragment.HomeFragment

/**
 * Selects [tab] on the home screen's bottom bar. Off the home screen, the back stack goes back to
 * home first, unless [keepFirstFragment] asks to keep the screen shown, when only home's tab changes.
 * On the splash there is no home yet: the chat tab is reached by opening home.
 */
class TabSelectionTask(
    val activity: MainActivity,
    val keepFirstFragment: Boolean,
    val tab: MainTab
) : Runnable {
    override fun run() {
        TabState.isSwitching = true
        try {
            if (activity.getCurrentFragment() !is HomeFragment && !keepFirstFragment) {
                activity.onCountChanged(com.tellenex.numerology2.R.id.homeFragment)
            }
            val home = activity.supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is HomeFragment } as HomeFragment?
            if (tab == MainTab.CHAT && activity.getNavController()?.currentDestination?.id == com.tellenex.numerology2.R.id.splashFragment) {
                // A tapped push starts on the splash, which leaves the route to it: home opens and switches to its chat tab once.
                FeatureFlags.openChatTab = true
                RequestCallback.start(activity, HoroscopeScreenType.HOME, null, 6)
            }
            home?.binding?.bottomNavView?.selectedItemId = tab.menuItemId
        } finally {
            TabState.isSwitching = false
        }
    }
}
