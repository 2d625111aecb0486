/*
 * Decides where the app goes after the splash screen: a run coming from onboarding saves the
 * profile and goes home, a returning user is sent through the scheduler's start event, and a first
 * start opens onboarding. The session view model is created lazily, either in the app-wide store
 * owner or in this fragment. The scheduler is built from that view model and is given
 * showPaywallOrNavigate as a function reference. onResume resets startTimeMillis, and
 * showPaywallOrNavigate subtracts it so the splash waits only the rest of the requested delay.
 * Navigation happens only while the splash is still the current back-stack destination.
 */
package com.tellenex.numerology2.ui.fragment

import timber.log.Timber
import unnamed.BillingComponentHolder
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.tellenex.core.databinding.SplashFragmentBinding
import com.tellenex.numerology2.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.AppRegistry
import unnamed.AppScope
import unnamed.AppSettings
import unnamed.AppStateHolder
import unnamed.ViewModelBindingFragment
import unnamed.ContextComponentHolder
import unnamed.ErrorLogger
import unnamed.FeatureFlags
import unnamed.FragmentViewBindingDelegate
import unnamed.HomeState
import unnamed.HoroscopeScreenType
import unnamed.LogsComponentHolder
import unnamed.NoOpRouter
import unnamed.NumiaEvent
import unnamed.PushExtras
import unnamed.OnboardProfileTask
import unnamed.PendingType
import unnamed.PushNotificationScheduler
import unnamed.RetroPlanetLogger
import unnamed.RequestCallback
import unnamed.PurchaseTarget
import unnamed.SessionManager
import unnamed.SubscriptionFeature
import unnamed.AppViewModelFactory
import unnamed.WidgetIntentHandler
import kotlin.math.max

class SplashFragment : ViewModelBindingFragment<SessionManager>() {

    override val binding: SplashFragmentBinding by FragmentViewBindingDelegate(SplashFragmentBinding::class.java, false, null)
    /**
     * Set only in onResume when a pending type exists. While it stays 0, the elapsed time in
     * showPaywallOrNavigate is the whole epoch time, so the remaining delay clamps to 0.
     */
    var startTimeMillis = 0L

    /**
     * Created on first access through createViewModel, so it lives in whichever store that method
     * picks.
     */
    private val sessionManager by lazy { createViewModel() }
    val routerState: PushNotificationScheduler by lazy { PushNotificationScheduler(sessionManager, ::showPaywallOrNavigate) }

    override fun onResume() {
        super.onResume()
        // With no pending type there is nothing to resume, and startTimeMillis keeps its old
        // value.
        val router = routerState.pendingType ?: return
        startTimeMillis = System.currentTimeMillis()
        routerState.handleEvent(router, 0L) { }
    }

    override fun onPause() {
        super.onPause()
        // The root view is stopped in onPause as well as onStop, so it stops as soon as the
        // fragment loses the foreground.
        binding.rootView.stop()
    }

    override fun onStop() {
        super.onStop()
        binding.rootView.stop()
    }

    override fun onViewModelReady() {
        // Null arguments or a missing key both count as false.
        val fromOnBoard = arguments?.getBoolean("fromOnBoard", false) ?: false
        // Runs in the view model's scope, so the work is tied to the view model's lifetime rather
        // than to the fragment view.
        viewModel.viewModelScope.launch {
            if (fromOnBoard) {
                // requireArguments cannot fail here, because fromOnBoard was read as true from
                // those arguments.
                OnboardProfileTask(viewModel.repository).run(requireArguments())
                navigateHomeAndHandleIntent(0L)
            } else if (!(AppSettings.instance.primary as SharedPreferences).getBoolean("IS_FIRST_START", true)) {
                // A returning user (the onboarding was done before) takes the start flow: posted, it runs after a
                // link's or notification's navigation, so the splash's rules leave that start on its screen. The
                // home data starts loading here, so the screen a link or notification opens has the user's own.
                viewModel.enqueueAction()
                routerState.handleEvent(PendingType.START, 0L) { }
            } else {
                // A missing IS_FIRST_START counts as true, so a fresh install reaches this branch.
                navigateToOnboarding()
            }
        }
    }

    suspend fun navigateHomeAndHandleIntent(delayMillis: Long) {
        // A start with a user schedules the local pushes: the horoscope reminder (at 9:30 until a
        // time is set), then the daily horoscope and offer pushes.
        viewModel.repository.scheduleHoroscope("horoscope_reminder")
        routerState.refreshNotifications()
        // Read from the arguments again because this method is also reached through
        // showPaywallOrNavigate, which does not pass the flag.
        FeatureFlags.fromOnBoard = arguments?.getBoolean("fromOnBoard", false) ?: false
        // Runs before the widget intent is handled. It does nothing if the splash is no longer on
        // top.
        navigateToRoute(HoroscopeScreenType.HOME, Bundle(), delayMillis)
        val intent = activity?.intent
        // The intent is handed on only when the activity also implements RequestCallback.
        if (intent != null) {
            (activity as? RequestCallback)?.let {
                WidgetIntentHandler(it, requireActivity() as AppCompatActivity).handleIntent(intent)
            }
        }
    }

    fun navigateToOnboarding() {
        if (FeatureFlags.transitionStarted) return // prevent double transitions
        FeatureFlags.transitionStarted = true
        // The chat variant must launch a coroutine because navigateToRoute suspends. It returns
        // before the onboarding mode is set to "default".
        if (AppRegistry.featureToggles().isEnabled(SubscriptionFeature.ONBOARDING_AS_CHAT)) {
            lifecycleScope.launch {
                navigateToRoute(HoroscopeScreenType.CHAT, bundleOf("case" to "onboarding"), 0L)
            }
            return
        }
        AppSettings.instance.setOnboardingMode("default")
        // Any failure in the lookup, including a failed cast to RequestCallback, is logged and
        // replaced by NoOpRouter.
        val router = try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (t: Throwable) {
                // reporting must not prevent the fallback router
            }
            NoOpRouter
        }
        RequestCallback.start(router, HoroscopeScreenType.ONBOARDING, null, 6)
    }

    suspend fun navigateToRoute(
        screenType: HoroscopeScreenType,
        arguments: Bundle,
        delayMillis: Long,
    ) {
        try {
            // only navigate while the splash screen is still on top
            if (findNavController().currentBackStackEntry?.destination?.id == R.id.splashFragment) {
                // The wait comes after the back-stack check, so that check is not repeated once
                // the delay ends.
                delay(delayMillis)
                val router = try {
                    ContextComponentHolder.contextComponent.activity() as RequestCallback
                } catch (e: Exception) {
                    try {
                        ErrorLogger.log(Timber.Forest, "getRouter", e)
                    } catch (t: Throwable) {
                        // reporting must not prevent the fallback router
                    }
                    NoOpRouter
                }
                RequestCallback.start(router, screenType, arguments, 4)
            }
            // Logged even when no navigation took place, because it sits outside the back-stack
            // check.
            LogsComponentHolder.logsComponent.analytics().log(NumiaEvent("horoscopes", 1.toByte()))
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation still propagates; every
            // other error is only logged.
            if (e is CancellationException) throw e
            val logger = Timber.Forest
            logger.tag("SPLASH")
            logger.d("move to $screenType failed: ${e.message}")
            e.printStackTrace()
        }
    }

    suspend fun showPaywallOrNavigate(endpointRes: HomeState?, delayMillis: Long) {

        val openedWithNotification = try {
            // Any error while reading the extras is treated as a launch that did not come from a
            // notification.
            activity?.intent?.extras?.let { PushExtras.isNotificationPayload(it) } ?: false
        } catch (e: Throwable) {
            false
        }

        // A notification launch returns here without going home.
        if (openedWithNotification) return

        val groupPayment = endpointRes?.data?.group_payment
        val hasSubscription = BillingComponentHolder.billingComponent.billingState().hasSubscription
        // The paywall shows only when group_payment equals "C" and there is no subscription. A
        // null state or missing data means no paywall.
        val showPaywall = groupPayment == "C" && !hasSubscription
        val delayDiff = System.currentTimeMillis() - startTimeMillis
        // For example, with a 2000 ms delay requested and 500 ms since startTimeMillis, the
        // remaining wait is 1500 ms. Once more time has passed than was requested, it clamps to 0.
        val actualDelay = max(0L, delayMillis - delayDiff)
        val finalDelay = if (FeatureFlags.skipDelay || showPaywall) 0L else actualDelay
        navigateHomeAndHandleIntent(finalDelay)
        // Tracking happens after the home navigation has been requested.
        if (showPaywall) {
            RetroPlanetLogger.track(PurchaseTarget.PAYWALL)
        }
    }

    override fun createViewModel(): SessionManager {
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val factory = AppViewModelFactory(1)
        val store = owner.viewModelStore
        // Uses the owner's default creation extras when it provides them, and empty extras
        // otherwise.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(store, factory, extras)[SessionManager::class]
    }

}
