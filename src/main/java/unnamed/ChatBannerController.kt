package unnamed

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.tellenex.chats.model.ChatBanner
import com.tellenex.chats.model.SystemMessageType
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The expert chat banner of a screen (tarot, the daily horoscope, the horoscopes tab): while the
 * host is shown and the user has an expert chat, the banner text the chat gave for the host's place
 * ([ExpertBannerHost.getBanner]), with the user's and the expert's names filled in, arrives once per
 * app run as a local message of that expert (a fake banner push: the chat's in-app banner).
 */
class ChatBannerController {
    private val handler = Handler(Looper.getMainLooper())
    private var observer: Observer<UnlimitedChatRepositoryResult?>? = null

    /** Starts watching the user's expert chat for [host]; a later call replaces the earlier host. */
    fun bind(host: ExpertBannerHost) {
        val chatState = ExpertComponentHolder.expertComponent.chatOpenController().chatState
        observer?.let { chatState.removeObserver(it) }
        val newObserver = Observer<UnlimitedChatRepositoryResult?> { chat ->
            // No chat, no banner. Otherwise the display is posted under the "showBanner" tag and
            // runs later; a newer post replaces one still waiting.
            if (chat != null) {
                handler.removeCallbacksAndMessages(SHOW_BANNER)
                handler.postAtTime({ show(host, chat) }, SHOW_BANNER, SystemClock.uptimeMillis())
            }
        }
        observer = newObserver
        chatState.observe(host.getLifecycleOwner(), newObserver)
    }

    fun register(host: ExpertBannerHost) = bind(host)

    private fun show(host: ExpertBannerHost, chat: UnlimitedChatRepositoryResult) {
        val component = ExpertComponentHolder.expertComponent
        val banner: ChatBanner = host.getBanner()
        val settings = AppSettings.instance
        val prefs = settings.primary as SharedPreferences?
        // The in-memory texts are checked first, then the stored "EXPERT_BANNER_TEXT_" entry.
        val bannerText = component.chatMessageRepository().bannerTexts[banner]
            ?: prefs?.getString("EXPERT_BANNER_TEXT_" + banner.name, null)
            ?: return
        val expert = chat.info
        // "#1#" becomes the user's name (or ""), "#astrolog_name#" the expert's.
        val text = bannerText.replace("#1#", settings.getUserServerName() ?: "")
            .replace("#astrolog_name#", expert.name)
        // One banner per app run; the flag is set even when one was already shown.
        if (!isShown) {
            val now = System.currentTimeMillis()
            val type = when (banner) {
                ChatBanner.DAILY_HOROSCOPES -> SystemMessageType.SYSTEM_MESSAGE_FAKE_BANNER_DAILY_HOROSCOPES
                ChatBanner.TAB_HOROSCOPES -> SystemMessageType.SYSTEM_MESSAGE_FAKE_BANNER_TAB_HOROSCOPES
                ChatBanner.TAROT -> SystemMessageType.SYSTEM_MESSAGE_FAKE_BANNER_TAROT
            }
            // A negative id (the time modulo 2,000,000,000, negated) marks the message as fake.
            val message = SystemMessages.create(
                -(now % 2000000000L).toInt(), expert.id, expert.name, type, { text }, chat.id,
                UUID.randomUUID().toString(), expert.profileid ?: 0, expert.avatar ?: 0,
            )
            if (prefs != null) {
                // The show time is added to the stored ones: {100} and 250 give {"100", "250"}.
                val shows = AppSettings.readLongs(prefs, "EXPERT_PUSH_BANNER_SHOW") + now
                prefs.edit()
                    .putBoolean("PUSH_BANNER_PERIOD_RESET", false)
                    .putStringSet("EXPERT_PUSH_BANNER_SHOW", shows.map { it.toString() }.toSet())
                    .apply()
            }
            LogsComponentHolder.logsComponent.analytics().log("shown", "banner" to banner.name)
            val owner: LifecycleOwner = host.getLifecycleOwner()
            owner.lifecycleScope.launch {
                component.chatMessageRepository().socketManager.handleSingleMessage(message)
            }
        }
        isShown = true
    }

    companion object {
        private const val SHOW_BANNER = "showBanner"

        /** Whether this app run has shown its expert banner. */
        @JvmStatic
        var isShown = false
    }
}
