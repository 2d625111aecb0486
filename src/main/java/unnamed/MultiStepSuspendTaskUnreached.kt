/*
 * Independent suspending routines, each given its collaborator as a parameter; the class holds no
 * state. They wait on a job, store and process a chat message, refresh and sync a chat repository,
 * release two resources, count down remaining attempts, run start-up steps, mark stored messages,
 * hand a loaded config to the splash screen, drive a loading flag around a connect, and collect a
 * cards flow. Results that reach the UI are delivered on the main dispatcher.
 */
package unnamed

import com.tellenex.core.model.MessageModel

import com.tellenex.numerology2.ui.fragment.SplashFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The bodies of MultiStepSuspendTask that no caller builds (no kind of it reaches them), moved out
// unchanged: waiting on a job, expert push sync, chat refresh, resource release, settings attempts,
// start-up steps, unsent messages, splash config, item count, tarot cards flow. Out of the build.
class MultiStepSuspendTaskUnreached {

    suspend fun awaitOwnerJobThenDelay(owner: OwnerC) {
        // Suspends until the owner's job completes; the two-second pause starts only after that.
        owner.job.join()
        delay(2_000)
    }

    suspend fun syncExpertInfo(msg: MessageModel) {
        val repository = ExpertComponentHolder.expertComponent.expertRepository()
        // If toEntity returns null, the database insert is skipped, but the repository save and
        // the processor still get the message.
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
        // A null count counts as 0. For example, 3 becomes 2, and 0 stays 0, so the stored value
        // never goes below zero.
        val pending = attemptsHolder.attempts.current() ?: 0
        val nextAttempt = if (pending > 0) pending - 1 else 0
        AppSettings.instance().setRemainingAttempts(nextAttempt)
        // The callback runs on the main dispatcher after the setting is saved.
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
        // Every stored message is copied with status 3, its other fields unchanged, and written
        // back in one upsert.
        database.chatMessageDao().upsertAll(entries.map { it.copy(status = 3) })
    }

    suspend fun loadSplashRoute(fragment: SplashFragment) {
        val expertComponent = ExpertComponentHolder.expertComponent
        val config = ExpertComponentHolder.expertComponent.configRepository().loadConfig()
        // The config is loaded on the calling dispatcher; only the fragment callback runs on main.
        withContext(Dispatchers.Main) {
            fragment.onConfigLoaded(config)
        }
    }

    suspend fun countItems(source: ItemCountViewModel) {
        val loading = source.loading
        val dataSource = source.repository
        loading.post(true)
        val result = dataSource.prepare()
        // A failed prepare clears the loading flag before any network check.
        if (result is LoadFailure) {
            loading.post(false)
            return
        }
        try {
            // When offline, a toast with code 2 is shown, loading is cleared, and connect is never
            // called.
            if (!NetworkUtils.isOnline(HoroscopeHelper.context())) {
                ToastHelper.showMessage(HoroscopeHelper.context(), 2)
                loading.post(false)
                return
            }
            dataSource.connect()
            loading.post(false)
        } catch (e: Exception) {
            // Loading is cleared before the exception is rethrown, so the flag never stays set on
            // failure.
            loading.post(false)
            throw e
        }
    }

    suspend fun runCardTask(holder: TarotViewModel) {
        try {
            val repo = holder.repository
            // collect suspends for as long as the flow emits, passing each value to the view
            // model; exceptions are rethrown unchanged.
            repo.cardsFlow().collect { holder.onCardsUpdated(it) }
        } catch (e: Throwable) {
            throw e
        }
    }
}
