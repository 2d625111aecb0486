package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.tellenex.numerology2.ui.fragment.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import routing.findRouter

/** The support chat's unread replies: the settings' "write to us" badge (SettingsFragment.refresh). */
class RefreshSource(val repository: ChatRepository) {
    val count: LiveData<Int> = repository.notificationManager.pendingMessages
        .map { list -> list.count { it.chatId == repository.settings.getSupportChatId() && it.own != true } }
        .asLiveData()
}

/** SettingsFragment's lazies: kind 1 the support chat's unread counter ([RefreshSource]). */
class SettingsLazyInitializer(val fragment: SettingsFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> RefreshSource(SupportChatComponentHolder.supportChatComponent.chatRepository())
        else -> throw IllegalArgumentException("No settings lazy of kind $kind")
    }
}

/** After a language change (kind 2): the server is told the new language. */
class SyncRequest(val resetter: SupportChatResetter, val language: Language, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> resetter.sendLanguage(language)
            else -> throw IllegalArgumentException("No sync request of kind $kind")
        }
    }
}

/** The settings' "my account" row (kind 23): opens the account screen. */
class ProfileClickAction(val fragment: SettingsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            23 -> {
                // Offline, the no-internet view is shown instead (as for the profile).
                if (NetworkUtils.isOffline(AppContextProvider.appContext())) {
                    NoInternetViews.show()
                    return
                }
                fragment.findRouter().navigate(HoroscopeScreenType.NUMIA_ID)
            }
            else -> throw IllegalArgumentException("No profile click of kind $kind")
        }
    }
}
