package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The A version's settings: the app's default preferences, the same file the main version's
 * AppSettings keeps as its primary one (the support-screen flag, the push token, the server token).
 */
class AppPreferences private constructor(context: Context) {

    @JvmField
    val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)

    val prefs: SharedPreferences?
        get() = preferences

    /** The server's token of the signed-in profile ("" before sign-in). */
    fun getToken(): String = preferences?.getString("SADFASDFADSGRHEASDFA", "") ?: ""

    companion object {
        /** The settings of [context]'s app (the framework keeps one preferences object per file). */
        @JvmStatic
        fun getInstance(context: Context): AppPreferences = AppPreferences(context.applicationContext)

        @JvmStatic
        fun get(context: Context): AppPreferences = getInstance(context)
    }
}
