/*
 * Sends the user to the screen matching the content they were buying once a purchase completes.
 * navigateToContentOnPurchaseCompleted reads the shared PurchaseStateHolder.target, maps it to a
 * HoroscopeScreenType plus an argument Bundle, and hands both to the private goToKey, which
 * forwards them to the activity tracked by ActivityTracker. The target must be set before the
 * call, and navigation happens only while that activity is a MainActivity.
 */
package com.tellenex.numerology2.ui.fragment.billing

import analytics.LogEvent
import android.os.Bundle
import unnamed.LogsComponentHolder
import com.tellenex.core.model.CalendarType
import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.numerology2.ui.fragment.dashboardPage.TitleAndTextContentFragment
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment
import com.tellenex.numerology2.ui.fragment.retrogradePage.RetrogradePlanetInfoFragment
import logging.BillingLogger
import unnamed.HoroscopeScreenType
import navigation.goToKey
import purchase.PurchaseStateHolder
import purchase.PurchaseTarget
import unnamed.AppSettings
import tracking.ActivityTracker

class SubscriptionRouter {

    /**
     * When the tracked activity is null or not a MainActivity, the safe cast yields null and the
     * call is silently dropped, so neither navigation nor an error occurs.
     */
    private fun goToKey(
        destinationKey: HoroscopeScreenType,
        args: Bundle
    ) {
        (ActivityTracker.currentActivity() as? MainActivity)?.goToKey(destinationKey, args)
    }

    /**
     * Two log entries are written first; the second adds the child controller's current
     * destination, which prints as null when there is no MainActivity or controller. Targets not
     * listed fall through to the empty else without navigating.
     */
    fun navigateToContentOnPurchaseCompleted() {
        BillingLogger.log("BILLING_ROUTER", false, msg = { "navigate after purchaseCompleted: ${PurchaseStateHolder.target}" })
        BillingLogger.d("BILLING_ROUTER", msg = {
            "navigate after purchaseCompleted: ${PurchaseStateHolder.target} from ${(ActivityTracker.currentActivity() as? MainActivity)?.findChildController()?.currentDestination}"
        })
        when (PurchaseStateHolder.target) {
            PurchaseTarget.PAYWALL ->
                goToKey(HoroscopeScreenType.HOME, Bundle())

            PurchaseTarget.HORO_TABS_PAGE ->
                goToKey(
                    HoroscopeScreenType.DAILY_HOROSCOPES,
                    Bundle()
                )

            PurchaseTarget.HORO_ALTERNATIVE ->
                goToKey(HoroscopeScreenType.ALTERNATIVE_HOROSCOPE, Bundle())

            // The personality, name-meaning and letter-meaning targets share one screen type and
            // differ only in the Type passed through createArguments.
            PurchaseTarget.PERSONALITY ->
                goToKey(
                    HoroscopeScreenType.TITLE_TEXT_FRAGMENT,
                    TitleAndTextContentFragment.createArguments(TitleAndTextContentFragment.Type.Personality)
                )

            PurchaseTarget.MEANING_OF_NAME ->
                goToKey(
                    HoroscopeScreenType.TITLE_TEXT_FRAGMENT,
                    TitleAndTextContentFragment.createArguments(TitleAndTextContentFragment.Type.MeaningOfName)
                )

            PurchaseTarget.MEANING_OF_NAME_LETTERS ->
                goToKey(
                    HoroscopeScreenType.TITLE_TEXT_FRAGMENT,
                    TitleAndTextContentFragment.createArguments(TitleAndTextContentFragment.Type.MeaningOfLetters),
                )
            PurchaseTarget.CHILD_NAME -> goToKey(HoroscopeScreenType.CHILD_NAME,Bundle())
            PurchaseTarget.DREAMBOOK -> goToKey(HoroscopeScreenType.SONNIK,Bundle())
            PurchaseTarget.MOON_WITHOUT_COURSE -> goToKey(HoroscopeScreenType.MOON_WITHOUT_COURSE,Bundle())
            PurchaseTarget.MATRIX_PYTH -> goToKey(HoroscopeScreenType.MATRIX_PYTHAGORAS,Bundle())
            PurchaseTarget.MATRIX_ALEX -> goToKey(HoroscopeScreenType.MATRIX_ALEXANDROV,Bundle())
            PurchaseTarget.LUNAR_CALENDAR -> goToKey(HoroscopeScreenType.LUNAR_CALENDAR,Bundle())
            // The Bundle names the planet that getSelectedForBilling returns at the moment of
            // navigation, so that selection must still hold what the user chose before paying.
            PurchaseTarget.RETRO_PLANETS -> {
                goToKey(
                    HoroscopeScreenType.RETROGRADE_PLANET_INFO,
                    RetrogradePlanetInfoFragment.createBundle(RetrogradePlanetInfoFragment.getSelectedForBilling())
                )
            }

            PurchaseTarget.CALENDARS_HORO -> goToKey(HoroscopeScreenType.CALENDARS,CalendarsFragment.createArguments(CalendarType.HOROSCOPE))
            PurchaseTarget.SETTINGS_ALL_PROFILES -> goToKey(HoroscopeScreenType.CHOOSE_USER, Bundle())
            // Both gift-calendar targets log the subscribed event before navigating: "from" is
            // "greetingScreen" for the greeting target and "schedule" for the item target, and a
            // null payment group is sent as an empty string.
            PurchaseTarget.GIFTS_CALENDAR_GREETING , PurchaseTarget.GIFTS_CALENDAR_ITEM-> {
                LogsComponentHolder.logsComponent.logsHub.logEvent(
                    LogEvent.subscribeScreenSubscribed,
                    "from" to if (PurchaseStateHolder.target == PurchaseTarget.GIFTS_CALENDAR_GREETING) "greetingScreen" else "schedule",
                    "paymentGroup" to (AppSettings.getInstance().paymentGroup ?: "")
                )
                goToKey(HoroscopeScreenType.GIFTS_CALENDAR, Bundle())
            }
            PurchaseTarget.COMPATIBILITY -> goToKey(HoroscopeScreenType.COMPATIBILITY, Bundle())
            PurchaseTarget.BIO -> goToKey(HoroscopeScreenType.BIORYTHMS, Bundle())
            PurchaseTarget.MASCOTS -> goToKey(HoroscopeScreenType.MASCOTS, Bundle())
            PurchaseTarget.LUCKY_DAYS -> goToKey(HoroscopeScreenType.LUCKY_DAYS, Bundle())
            PurchaseTarget.MAGIC_BALL -> goToKey(HoroscopeScreenType.MAGIC_BALL, Bundle())
            else -> {}
        }
    }
}
