package unnamed

import timber.log.Timber
import unnamed.NoOpRouter
import unnamed.RequestCallback
import com.tellenex.core.model.MessageModel
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import unnamed.HoroscopeScreenType
import unnamed.OfferType
import com.tellenex.numerology2.widgets.base.AppWideWidgetStateReactive
import com.tellenex.numerology2.widgets.base.UserState.NotAuthorized

import com.tellenex.numerology2.ui.fragment.SplashFragment
import com.tellenex.numerology2.ui.fragment.settings.SettingsFragment
import com.tellenex.numerology2.ui.fragment.tarot.TarotUnlockedCardFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * R8 merged several suspend lambdas here; Java launches the kinds it builds as a suspend function object:
 * 7 signs out from the settings screen, 10 loads the latest tarot card. The bodies no caller builds are
 * in MultiStepSuspendTaskUnreached.kt.
 */
class MultiStepSuspendTask(
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            7 -> resetSettings(target as SettingsFragment)
            10 -> loadLatestCard(target as TarotUnlockedCardFragment)
        }
    }

    suspend fun resetSettings(fragment: SettingsFragment) {
        val session = fragment.supportChatResetterLazy.value as SupportChatResetter
        session.clearSession()
        DailyHoroscopeState.notificationShown = false
        DailyHoroscopeState.selectedPage = 0
        DailyHoroscopeState.pendingRefresh = false
        AppSettings.instance.clearUserData()
        TarotComponentHolder.tarotComponent.tarotCardRepository().saveSelectedCard(-1)
        val editor = Preferences.instance.sharedPreferences.edit()
        editor.clear()
        editor.apply()
        WidgetsCacheStore.install(AppContextProvider.get()).clearCache()
        for (flag in OfferType.entries) {
            FeatureFlagStore.reset(flag)
        }
        BillingComponentHolder.billingComponent.billingState()
        val repo = ExpertComponentHolder.expertComponent.chatMessageRepository()
        // Moves to the page after the current one, with no messages.
        repo._messagesState.value = ChatListState(repo.getCurrentPage() + 1, emptyList())
        repo.initialized = false
        val research = fragment.caches()
        // Drop the cached values so they are created again on next access
        research.primary.reference.set(lazy(research.primary.initializer))
        research.secondary.reference.set(lazy(research.secondary.initializer))
        // The onboarding chat is the expert component's view model: a new onboarding logic holds no
        // history and no pending answer, and begins with its first messages.
        val onboarding = ExpertComponentHolder.expertComponent.onboardChatViewModel()
        // Onboarding restarts only while this debug flag is enabled.
        if (AppRegistry.instance().isEnabled(SubscriptionFeature.ONBOARDING_AS_CHAT)) {
            onboarding.bindLogic(onboarding.createOnboardLogic())
        }
        FeatureFlagStore.reset(OfferType.READ_DAILY_HOROSCOPES)
        AppWideWidgetStateReactive.state.value = NotAuthorized
        AppReset.clearCaches(AppContextProvider.application())
        // Waits half a second before the dialog is dismissed.
        delay(500)
        val dialog = DialogHolder.dialog
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (_: Throwable) {
            }
        }
        // Dialog state is cleared even when dismissing failed or no dialog was open.
        DialogHolder.dialog = null
        DialogHolder.isShowing = false
        // If getting or casting the navigator throws, the error is logged and NoOpRouter is used,
        // so navigate always runs.
        val router = try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (_: Throwable) {
            }
            NoOpRouter
        }
        router.navigate(HoroscopeScreenType.TO_SPLASH)
    }

    suspend fun loadLatestCard(fragment: TarotUnlockedCardFragment) {
        val lw = fragment.viewModel
        val cards = (lw.cardsState.value as? TodayCards)?.cards as List<TarotCardData>?
        // Prefers the matching card from today's snapshot, else loads it by id; with no id or no
        // card, nothing is shown.
        val hv = cards?.firstOrNull { it.id == lw.selectedCardId() } ?: lw.selectedCardId()?.let {
            lw.loadCard(it)
        } ?: return
        withContext(Dispatchers.Main) { fragment.showCard(hv) }
    }

}
