package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject
import com.tellenex.chats.model.BannerContainerResponse
import com.tellenex.chats.model.ExpertInfo

/**
 * The expert the server picked for the user's onboarding chat, as ExpertRepository keeps it (the
 * "PERSONAL_ONBOARDING_EXPERT" JSON in the app's preferences).
 */
data class OnboardingExpert(
    val id: Int,
    val profileId: Int,
    val name: String,
    val avatarUrl: String?,
    val welcomeMessage: String?,
    override val bannerHoroscopeMessage: String?,
    override val bannerTarotMessage: String?,
    val avatarId: Int? = null,
) : BannerContainerResponse {
    /** The welcome the expert opens the chat with. */
    val text: String?
        get() = welcomeMessage

    /** The expert as the chat shows experts. */
    fun info(): ExpertInfo = ExpertInfo(
        id = id, name = name, avatar = avatarId, profileid = profileId, age = null, experience = null,
        experienceText = null, location = null, reviewsCount = null, ratingAverage = null, about = null,
        welcomeText = welcomeMessage, bannerHoroscopeMessage = bannerHoroscopeMessage, bannerTarotMessage = bannerTarotMessage,
    )
}

/** Reads back the onboarding expert ExpertRepository stored; null before the first fetch. */
class ExpertCacheStore(context: Context) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    fun load(): OnboardingExpert? {
        val json = preferences.getString("PERSONAL_ONBOARDING_EXPERT", null) ?: return null
        return try {
            val o = JSONObject(json)
            OnboardingExpert(
                id = o.getInt("id"),
                profileId = o.optInt("profileId"),
                name = o.optString("name"),
                avatarUrl = if (o.has("avatarUrl")) o.getString("avatarUrl") else null,
                welcomeMessage = if (o.has("welcomeMessage")) o.getString("welcomeMessage") else null,
                bannerHoroscopeMessage = if (o.has("bannerHoroscopeMessage")) o.getString("bannerHoroscopeMessage") else null,
                bannerTarotMessage = if (o.has("bannerTarotMessage")) o.getString("bannerTarotMessage") else null,
                avatarId = if (o.has("avatarId")) o.getInt("avatarId") else null,
            )
        } catch (e: Exception) {
            JsonHelper.reportParseError(e, OnboardingExpert::class.java)
            null
        }
    }

    companion object {
        /** The stored onboarding expert of the app; null before the first fetch. */
        @JvmStatic
        fun current(): OnboardingExpert? = ExpertCacheStore(AppContextProvider.getApplication()).load()
    }
}

/**
 * The app's language setting (LANG_ASDFA in the app's preferences, AppSettings' primary file) as a
 * flow: the language now, then the language after each change.
 */
class LanguageSetting private constructor(context: Context) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val state: Flow<Language?> = callbackFlow {
        trySend(AppSettings.instance.getLanguage())
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "LANG_ASDFA") trySend(AppSettings.instance.getLanguage())
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): LanguageSetting = LanguageSetting(context.applicationContext)
    }
}
