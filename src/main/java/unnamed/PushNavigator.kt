package unnamed

import androidx.navigation.NavController
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity

/** Opens what a tapped push names, from the activity; the view model of the user's data is read through [userInfoProvider]. */
class PushNavigator(
    val activity: MainActivity,
    val navControllerProvider: () -> NavController?,
    val userInfoProvider: () -> Any?
) {
    /** Today's horoscope, unless it is already shown. */
    fun openHoroscopes() {
        if (navControllerProvider()?.currentDestination?.id == R.id.dailyHoroscopeFragment) return
        RequestCallback.start(activity, HoroscopeScreenType.DAILY_HOROSCOPES, null, 6)
    }
}
