package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import androidx.preference.PreferenceManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject
import com.tellenex.chats.model.BannerContainerResponse
import com.tellenex.chats.model.ExpertInfo

/**
 * The expert the server picked for the user's onboarding chat, as ExpertRepository keeps it (the
 * "PERSONAL_ONBOARDING_EXPERT" JSON in the app's preferences); the splash hands it to the
 * onboarding chat screen ("onboard_chat:astrolog").
 */
data class Astrologer(
    val id: Int,
    val profileId: Int,
    val name: String,
    val avatarUrl: String?,
    val welcomeMessage: String?,
    override val bannerHoroscopeMessage: String?,
    override val bannerTarotMessage: String?,
    val avatarId: Int? = null,
) : BannerContainerResponse, Parcelable {
    /** The welcome the expert opens the chat with. */
    val text: String?
        get() = welcomeMessage

    /** The expert as the chat shows experts. */
    fun info(): ExpertInfo = ExpertInfo(
        id = id, name = name, avatar = avatarId, profileid = profileId, age = null, experience = null,
        experienceText = null, location = null, reviewsCount = null, ratingAverage = null, about = null,
        welcomeText = welcomeMessage, bannerHoroscopeMessage = bannerHoroscopeMessage, bannerTarotMessage = bannerTarotMessage,
    )

    override fun describeContents() = 0

    /** Written in the order createFromParcel reads. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(profileId)
        dest.writeString(name)
        dest.writeString(avatarUrl)
        dest.writeString(welcomeMessage)
        dest.writeString(bannerHoroscopeMessage)
        dest.writeString(bannerTarotMessage)
        dest.writeValue(avatarId)
    }

    companion object CREATOR : Parcelable.Creator<Astrologer> {
        override fun createFromParcel(parcel: Parcel) = Astrologer(
            parcel.readInt(), parcel.readInt(), parcel.readString() ?: "", parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readValue(Int::class.java.classLoader) as Int?,
        )

        override fun newArray(size: Int) = arrayOfNulls<Astrologer>(size)
    }
}

/** Reads back the onboarding expert ExpertRepository stored; null before the first fetch. */
class ExpertCacheStore(context: Context) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    fun load(): Astrologer? {
        val json = preferences.getString("PERSONAL_ONBOARDING_EXPERT", null) ?: return null
        return try {
            val o = JSONObject(json)
            Astrologer(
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
            JsonHelper.reportParseError(e, Astrologer::class.java)
            null
        }
    }

    companion object {
        /** The stored onboarding expert of the app; null before the first fetch. */
        @JvmStatic
        fun current(): Astrologer? = ExpertCacheStore(AppContextProvider.getApplication()).load()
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
