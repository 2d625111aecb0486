package unnamed

import android.content.Context
import androidx.core.content.edit

/**
 * The signed-in profile: setUser keeps the server's profile id, and its token where the network
 * module's token source (ReaderSource) reads it, so the next request carries it.
 */
class AppStartupInitializer {

    fun setUser(userId: Int, token: String) {
        AppSettings.instance.setStoredValue(token)
        prefs().edit { putInt(USER_ID, userId) }
    }

    companion object {
        private const val USER_ID = "USER_ID"

        private fun prefs() = AppContextProvider.application.getSharedPreferences("user_session", Context.MODE_PRIVATE)

        /** The server's id of the signed-in profile; 0 before sign-in. */
        @JvmStatic
        fun userId(): Int = prefs().getInt(USER_ID, 0)
    }
}
