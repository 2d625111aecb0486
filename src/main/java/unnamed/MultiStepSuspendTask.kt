package unnamed

import unnamed.NoOpRouter as EmptyRouter
import unnamed.RequestCallback as AppRouter
import com.tellenex.core.model.MessageModel as PushMessage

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
 * 7 signs out from the settings screen, 10 loads the latest tarot card. The other bodies no caller builds.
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

    /**
     * Waits for the owner's job to finish or be cancelled, then pauses two more seconds.
     */
    suspend fun awaitOwnerJobThenDelay(owner: OwnerC) {
        owner.job.join()
        delay(2_000)
    }

    suspend fun syncExpertInfo(msg: PushMessage) {
        val repository = ExpertComponentHolder.expertComponent.expertRepository()
        // A row is stored only when toEntity(false) gives one; saving and processing below run
        // either way.
        msg.toEntity(false)?.let { repository.database.chatMessageDao().insert(it) }
        ExpertComponentHolder.expertComponent.expertRepository().saveMessages(listOf(msg))
        ExpertComponentHolder.expertComponent.messageProcessor.get().process(msg)
    }

    suspend fun saveFirstAttempt(chatRepo: ChatRepository) {
        chatRepo.refresh()
        chatRepo.sync()
    }

    suspend fun releaseResources(holder: ResourceHolder) {
        holder.first?.release()
        holder.second?.release()
    }

    suspend fun pollSettingsAttempts(attemptsHolder: ObjectWrapper) {
        delay(5_000)
        // A null count counts as zero, and the result never drops below zero: 3 gives 2, while 0
        // or null gives 0.
        val pending = attemptsHolder.attempts.current() ?: 0
        val nextAttempt = if (pending > 0) pending - 1 else 0
        AppSettings.instance().setRemainingAttempts(nextAttempt)
        // The callback runs on the main thread only after the new count is saved.
        withContext(Dispatchers.Main) {
            attemptsHolder.onAttemptsUpdated(nextAttempt)
        }
    }

    suspend fun runStartupSteps(loader: StartupLoader) {
        loader.prepare()
        loader.load()
        loader.finish()
    }

    suspend fun refreshAllUnsent() {
        val database = DatabaseProvider.provideAppDatabase(DatabaseComponentHolder.databaseComponent.databaseModule)
        val entries = database.chatMessageDao().getAll()
        // Every stored message is rewritten with status 3; an empty table upserts nothing.
        database.chatMessageDao().upsertAll(entries.map { it.copy(status = 3) })
    }

    suspend fun resetSettings(fragment: SettingsFragment) {
        val session = fragment.session
        session.signOut()
        ZodiacFlags.wasShown = false
        ZodiacFlags.shownCount = 0
        ZodiacFlags.isPending = false
        AppSettings.instance().resetAll()
        TarotComponentHolder.tarotComponent.tarotCardRepository().saveSelectedCard(-1)
        val editor = UserPreferences.get().preferences.edit()
        editor.clear()
        editor.apply()
        val postsEditor = PostsRepository.get().preferences.edit()
        postsEditor.clear()
        postsEditor.apply()
        for (flag in FeatureFlags.entries) {
            FeatureFlagStore.reset(flag)
        }
        BillingComponentHolder.billingComponent.billingRepository()
        val repo = ExpertComponentHolder.expertComponent.expertRepository()
        // Moves to the page after the current one, with no messages.
        repo.pageState.value = ChatPageState(repo.currentPage() + 1, emptyList())
        repo.isInitialized = false
        val research = fragment.caches()
        // Drop the cached values so they are created again on next access
        research.primary.reference.set(LazyValue(research.primary.initializer))
        research.secondary.reference.set(LazyValue(research.secondary.initializer))
        val onboarding = ExpertComponentHolder.expertComponent.onboardingComponent().onboardingManager()
        onboarding.history().clear()
        onboarding.chatState.pendingMessage.update(null)
        // Onboarding restarts only while this debug flag is enabled.
        if (AppRegistry.instance().isEnabled(SubscriptionFeature.ONBOARDING_AS_CHAT)) {
            onboarding.restart(onboarding.startMessages())
        }
        FeatureFlagStore.reset(FeatureFlags.READ_DAILY_HOROSCOPES)
        AppEvents.state.value = ResetSignal
        AppReset.clearCaches(HoroscopeHelper.application())
        // Waits half a second before the dialog is dismissed.
        delay(500)
        val dialog = DialogHolder.currentDialog
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (_: Throwable) {
            }
        }
        // Dialog state is cleared even when dismissing failed or no dialog was open.
        DialogHolder.currentDialog = null
        DialogHolder.isShowing = false
        // If getting or casting the navigator throws, the error is logged and EmptyRouter is used,
        // so navigate always runs.
        val router = try {
            ContextComponentHolder.contextComponent.activity() as AppRouter
        } catch (e: Exception) {
            try {
                ErrorLogger.log(LoggerProvider.logger(), "getRouter", e)
            } catch (_: Throwable) {
            }
            EmptyRouter
        }
        router.navigate(Destination.TO_SPLASH)
    }

    suspend fun loadLatestCard(fragment: TarotUnlockedCardFragment) {
        val lw = fragment.onViewReady() as TarotViewModel
        val cards = (lw.cardsState.snapshot() as? TodayCards)?.cards
        // Prefers the matching card from today's snapshot, else loads it by id; with no id or no
        // card, nothing is shown.
        val hv = cards?.firstOrNull { it.id == lw.selectedCardId() } ?: lw.selectedCardId()?.let {
            lw.loadCard(it)
        } ?: return
        withContext(Dispatchers.Main) { fragment.showCard(hv) }
    }

    suspend fun loadSplashRoute(fragment: SplashFragment) {
        val expertComponent = ExpertComponentHolder.expertComponent
        val config = ExpertComponentHolder.expertComponent.configRepository().loadConfig()
        withContext(Dispatchers.Main) {
            fragment.onConfigLoaded(config)
        }
    }

    suspend fun countItems(source: ItemCountViewModel) {
        val loading = source.loading
        val dataSource = source.repository
        loading.post(true)
        val result = dataSource.prepare()
        // A LoadFailure clears the loading flag and stops before the online check.
        if (result is LoadFailure) {
            loading.post(false)
            return
        }
        try {
            // When offline, message 2 is shown and connect is skipped.
            if (!NetworkUtils.isOnline(HoroscopeHelper.context())) {
                ToastHelper.showMessage(HoroscopeHelper.context(), 2)
                return
            }
            dataSource.connect()
            loading.post(false)
        } catch (e: Exception) {
        }
    }

    suspend fun runCardTask(holder: TarotViewModel) {
        try {
            val repo = holder.repository
            repo.cardsFlow().collect { holder.onCardsUpdated(it) }
        } catch (_: Throwable) {
        }
    }
}
