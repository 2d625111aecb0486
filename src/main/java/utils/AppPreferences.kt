package utils

import android.content.SharedPreferences
import unnamed.AppSettings

/** The app's settings as the expert chat reads them (AppSettings' preferences). */
class AppPreferences private constructor() {
    val sharedPreferences: SharedPreferences? get() = AppSettings.instance.primary as SharedPreferences?

    /** The chat on screen (0: none): a push of this chat posts no notification. */
    fun setOpenedChatId(chatId: Int) {
        sharedPreferences?.edit()?.putInt("OPENED_CHAT_ID", chatId)?.apply()
    }

    companion object {
        private val instance = AppPreferences()

        fun getInstance(): AppPreferences = instance
    }
}
