/*
 * Fetches the list of expert chats and reserves an unlimited chat session. Each raw JSON response
 * first goes through the remote source's status check and then through a Moshi adapter. Chat
 * loading returns an empty list when no positive server user id is set or the status is not
 * SUCCESS. It falls back to AllChatsResponse.EMPTY when parsing fails, and caches the raw text per
 * language. Reservation chooses which chat to request and stores the automatic and welcome texts
 * as system messages in the expert component's chat message repository. It returns a
 * ReservationSuccess, or a ReservationFailure stamped with the current time.
 */
package unnamed

import com.squareup.moshi.Moshi

import com.tellenex.chats.model.AllChatsResponse
import com.tellenex.chats.model.SeanceResponse
import com.tellenex.chats.model.parseBanners
import com.tellenex.chats.service.ExpertChatService
import unnamed.ReservationSuccess
import unnamed.ReservationFailure
import android.content.SharedPreferences
import timber.log.Timber
import com.tellenex.chats.model.ExpertInfo
import com.tellenex.chats.model.UnlimitedChatSessionReserveResponse
import com.tellenex.database.AppDatabase
import com.tellenex.numerology2.NumerologyApp

import org.json.JSONObject

class UnlimitedChatRepository(
    app: NumerologyApp,
    private val chatApi: ExpertChatService,
    apiService: Any?,
    private val responseHandler: RemoteSource,
    database: AppDatabase,
    appSettings: AppSettings
) {

    companion object {
        /**
         * Returns null when the preferences object is null or nothing is stored under the key;
         * otherwise returns whatever ExpertInfo.fromJson gives.
         */
        @JvmStatic
        fun loadExpertInfo(): ExpertInfo? {
            val string = (AppSettings.instance
                .primary as SharedPreferences?)?.getString("UNLIMITED_CHAT_EXPERT_INFO", null)
            return string?.let { com.tellenex.chats.model.ExpertInfo.fromJson(it) }
        }
    }

    suspend fun loadAvailableChats(): List<SeanceResponse> {
        // Users without a positive server id cause no network request at all.
        if (AppSettings.instance.userServerId <= 0) {
            return emptyList()
        }

        val response = chatApi.loadAllChats()

        if (responseHandler.resolveStatus(response, ActionRunnerCoroutine(this, null, 0)) != OrderCreateStatus.SUCCESS) {
            return emptyList()
        }

        // A fresh Moshi instance is built on every call.
        val adapter = Moshi.Builder().build().adapter<AllChatsResponse>(AllChatsResponse::class.java, emptySet<Annotation>(), null)
        val parsed = try {
            // Parse errors are logged and reported, then become null instead of propagating.
            adapter.fromJson(response.toString())
        } catch (e: Exception) {
            val logger = Timber.Forest
            logger.e(e, HashUtils.taggedMessage(Timber, "JSON_PARSE", "parse for ", AllChatsResponse::class.java))
            JsonHelper.reportParseError(e, AllChatsResponse::class.java)
            null
        }
        val chatsResponse = parsed ?: AllChatsResponse.EMPTY

        // Cache the raw response per language
        val settings = AppSettings.instance
        val languageCode = settings.language.code
        val prefs = settings.primary as SharedPreferences?
        if (prefs != null) {
            val editor = prefs.edit()
            // The unparsed response is cached even when parsing fell back to EMPTY. A language
            // code of "en" would store it under AVAILABLE_CHATS_en.
            editor.putString("AVAILABLE_CHATS_" + languageCode, response.toString())
            editor.apply()
        }

        return chatsResponse.chats
    }

    suspend fun reserveUnlimitedChat(): Any {
        val currentChatId = AppSettings.instance.unlimitedChatId
        // Zero or negative stored ids count as no chat. For example, 42 requests chat 42, while 0
        // falls through to the other choices.
        val requestedChatId = if (currentChatId > 0) currentChatId else null

        // The onboarding chat id is looked up only when the ONBOARDING_AS_CHAT flag is on.
        val onboardingId = if (AppRegistry.featureFlags().isEnabled(
                SubscriptionFeature.ONBOARDING_AS_CHAT
            )
        ) {
            // Fails early if the expert component was never initialized
            checkNotNull(ExpertComponentHolder.expertComponent)
            ChatHolder.current()?.id
        } else {
            null
        }

        // Precedence: the stored chat id first, then the onboarding chat, then a new unlimited
        // chat started with a null id.
        val result: Any? = when {
            requestedChatId != null -> chatApi.startUnlimitedChat(requestedChatId)
            onboardingId != null -> chatApi.makeRequest { it.getChatWithExpert(onboardingId) }
            else -> chatApi.startUnlimitedChat(null)
        }

        // The cast is unchecked, so a result that is not a JSONObject throws ClassCastException
        // here.
        result as JSONObject

        if (responseHandler.resolveStatus(result, ActionRunnerCoroutine(this, null, 1)) != OrderCreateStatus.SUCCESS) {
            // Both this and a parse failure return a ReservationFailure stamped with the current
            // time, not a ReservationSuccess.
            return ReservationFailure(System.currentTimeMillis())
        }

        val adapter = Moshi.Builder().build().adapter<UnlimitedChatSessionReserveResponse>(UnlimitedChatSessionReserveResponse::class.java, emptySet<Annotation>(), null)
        val parsed = try {
            adapter.fromJson(result.toString())
        } catch (e: Exception) {
            val logger = Timber.Forest
            logger.e(e, HashUtils.taggedMessage(Timber, "JSON_PARSE", "parse for ", UnlimitedChatSessionReserveResponse::class.java))
            JsonHelper.reportParseError(e, UnlimitedChatSessionReserveResponse::class.java)
            null
        }
        val response = parsed

        if (response == null) {
            return ReservationFailure(System.currentTimeMillis())
        }

        // Stored as the fake request-permission system message before any welcome text is set.
        val firstAutomaticResponse = response.firstAutomaticResponse
        if (firstAutomaticResponse != null) {
            ExpertComponentHolder.expertComponent.chatMessageRepository().setSystemMessageText(
                com.tellenex.chats.model.SystemMessageType.SYSTEM_MESSAGE_FAKE_REQUEST_PERMISSION,
                firstAutomaticResponse
            )
        }

        val onboardingMode = (AppSettings.instance
            .primary as SharedPreferences?)?.getString("ONBOARDING_MODE", null)

        // In "chat" onboarding mode, askPainMessage wins over text. For example, a null
        // askPainMessage with text "Hi" gives "Hi", and both null give "", which skips the welcome
        // system message below.
        val welcomeMessage = if (onboardingMode == "chat") {
            response.askPainMessage ?: response.text ?: ""
        } else {
            response.text ?: ""
        }

        if (welcomeMessage.isNotEmpty()) {
            ExpertComponentHolder.expertComponent.chatMessageRepository().setSystemMessageText(
                com.tellenex.chats.model.SystemMessageType.SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME,
                welcomeMessage
            )
        }

        // requestedChatId is either positive or null, so the first flag is true exactly when no
        // stored chat id was requested, meaning an onboarding or new chat.
        return ReservationSuccess(
            requestedChatId == null || requestedChatId <= 0,
            welcomeMessage,
            response.parseBanners(),
            response.chatid,
            response.expert_id,
            response.expert_name,
            response.expert_avatar
        )
    }
}
