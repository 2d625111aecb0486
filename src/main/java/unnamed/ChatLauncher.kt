package unnamed

import androidx.core.os.bundleOf
import com.tellenex.numerology2.ui.activity.MainActivity

/** Opens the chat a push names: with an expert, that expert's chat screen, else the chat tab's screen. */
object ChatLauncher {
    @JvmStatic
    fun open(expertId: Int, chatId: Int, activity: MainActivity) {
        val args = bundleOf("expert_id" to expertId, "chatId" to chatId)
        val screen = if (expertId != 0) HoroscopeScreenType.EXPERT else HoroscopeScreenType.CHAT
        RequestCallback.start(activity, screen, args, 0)
    }
}
