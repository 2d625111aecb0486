/*
 * Loads the expert list, single experts, expert reviews and the personal onboarding expert from
 * the chat service. Each reply is parsed with Moshi, and a value becomes EMPTY or null when the
 * status is not SUCCESS or parsing fails. Experts are kept in expertsById, filled from server
 * replies and from per-language JSON stored in the app preferences. Server data overwrites
 * entries, while stored data only fills gaps. The flags needsRefresh, serverLoaded and
 * expertsLoaded decide whether fetchExperts answers from memory or asks the server.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.tellenex.chats.service.ExpertChatService
import timber.log.Timber
import unnamed.Astrologer
import unnamed.LanguageSetting
import unnamed.ConfirmationState
import unnamed.Language
import unnamed.ApplicationScope
import kotlinx.coroutines.flow.FlowCollector

import androidx.core.content.edit

import com.tellenex.chats.model.ExpertInfo
import com.tellenex.chats.model.ExpertReviews
import com.tellenex.chats.model.ExpertsInfo
import com.tellenex.chats.model.SystemMessageType
import com.tellenex.chats.model.parseBanners
import com.tellenex.numerology2.NumerologyApp

import java.util.Collections

import kotlinx.coroutines.launch

import org.json.JSONObject
import com.tellenex.network.RetrofitService

class ExpertRepository(
    private val appContext: NumerologyApp,
    private val session: RetrofitService,
    private val requestExecutor: RemoteSource,
    private val apiClient: ExpertChatService,
    private val cache: ExpertCacheStore,
) {
    /** The user's chat with [expertId], asked of the server again (experts.ExpertChats keeps the chats). */
    suspend fun refreshChat(expertId: Int) = experts.ExpertChats.refreshChat(expertId)

    /** The chat with [expertId] as it becomes known (an empty list before). */
    fun observeChats(expertId: Int) = experts.ExpertChats.observeChats(expertId)

    /**
     * Answers from memory when the id is known, otherwise asks the server. An empty result is
     * never stored, so a failed lookup is asked again on the next call.
     */
    suspend fun getExpert(expertId: Int): ExpertInfo =
        expertsById[expertId] ?: fetchExpert(expertId)

    suspend fun fetchExpert(expertId: Int): ExpertInfo {
        val response = apiClient.makeRequest { it.loadExpertInfo(expertId) }
        // resolveStatus is given a lambda that repeats this same request. Only SUCCESS reads the
        // reply, and every other status yields ExpertInfo.EMPTY.
        return when (requestExecutor.resolveStatus(response) { fetchExpert(expertId) }) {
            OrderCreateStatus.SUCCESS -> {
                // Here the expert sits under the "expert" key, whereas fetchExperts parses the
                // whole reply.
                val json = response.getJSONObject("expert")
                (try {
                    Moshi.Builder().build()
                        .adapter<ExpertInfo>(ExpertInfo::class.java, emptySet(), null)
                        .fromJson(json.toString())
                } catch (e: Exception) {
                    Timber.tag("JSON_PARSE")
                    Timber.e(e, "parse for ${ExpertInfo::class.java}")
                    JsonHelper.reportParseError(e, ExpertInfo::class.java)
                    null
                } ?: ExpertInfo.EMPTY).also { expert ->
                    if (!expert.isEmpty()) {
                        expertsById[expertId] = expert
                    }
                }
            }

            else -> {
                ExpertInfo.EMPTY
            }
        }
    }

    private val appSettings = LanguageSetting.getInstance(appContext)
    /**
     * Starts true, so the first fetchExperts goes to the server. A fetch sets it false, and a
     * failed fetch or a language change sets it true again.
     */
    var needsRefresh = true
    /**
     * Keyed by expert id and shared by every fetch and the settings observer; the synchronized
     * wrapper guards each single read or write.
     */
    val expertsById: MutableMap<Int, ExpertInfo> =
        Collections.synchronizedMap(mutableMapOf())
    /**
     * True once a list request has returned SUCCESS; until then fetchExperts never answers from
     * memory alone.
     */
    var serverLoaded = false
    /**
     * Set after fetchExperts merges the stored list for the current language. Nothing shown sets
     * it back, so that merge happens once.
     */
    var expertsLoaded = false
    /** The app's start confirmation, as StatusMonitor holds it: confirmed. */
    private var onboardingState = ConfirmationState.STATE_HAS_CONFIRMED

    /**
     * Any settings state change forces the next fetchExperts to go to the server and drops every
     * in-memory expert, including ones cached by getExpert, then loads the experts stored for the
     * new language.
     */
    private val observer = object : FlowCollector<Language?> {
        override suspend fun emit(state: Language?) {
            needsRefresh = true
            expertsById.clear()
            state?.let { loadCachedExperts(it.kind) }
        }
    }

    /**
     * The collection runs in ApplicationScope without blocking construction. The loop then merges
     * the stored experts of every distinct language code, so the map can hold several languages
     * before any fetch.
     */
    init {
        ApplicationScope.launch {
            appSettings.state.collect {
                observer.emit(it)
            }
        }

        Language
            .values()
            .distinctBy { state -> state.kind }
            .forEach {
                loadCachedExperts(it.kind)
            }
    }

    suspend fun fetchExperts(): Iterable<ExpertInfo> {
        AppPreferences.getInstance().currentMode()
        // Возврат экспертов из памяти, если обновление не требуется
        if (needsRefresh || !serverLoaded) {
            needsRefresh = false
        } else {
            if (!expertsLoaded) {
                loadCachedExperts(AppPreferences.getInstance().currentMode().kind)
                expertsLoaded = true
            }
            // Returns every expert in memory, including ones added by getExpert, not only the last
            // server list.
            return expertsById.values.toList()
        }

        // Проверка состояния онбординга при необходимости обновления данных
        if (onboardingState != ConfirmationState.STATE_HAS_CONFIRMED) {
            if (!expertsLoaded) {
                loadCachedExperts(AppPreferences.getInstance().currentMode().kind)
                expertsLoaded = true
            }
            return expertsById.values.toList()
        }

        // Загрузка кэшированных данных, если сервер не загружен и кэш еще не обработан
        if (!serverLoaded && !expertsLoaded) {
            loadCachedExperts(AppPreferences.getInstance().currentMode().kind)
            expertsLoaded = true
        }

        val response = apiClient.makeRequest { it.loadExpertsInfo() }
        val status = requestExecutor.resolveStatus(response) { fetchExperts() }
        val experts = when (status) {
            OrderCreateStatus.SUCCESS -> {
                serverLoaded = true
                (try {
                    Moshi.Builder().build()
                        .adapter<ExpertsInfo>(ExpertsInfo::class.java, emptySet(), null)
                        .fromJson(response.toString())
                } catch (e: Exception) {
                    Timber.tag("JSON_PARSE")
                    Timber.e(e, "parse for ${ExpertsInfo::class.java}")
                    JsonHelper.reportParseError(e, ExpertsInfo::class.java)
                    null
                } ?: ExpertsInfo.EMPTY)
            }

            else -> {
                // A failed request marks the list stale again, so the next call asks the server
                // again. serverLoaded keeps its earlier value.
                needsRefresh = true
                ExpertsInfo.EMPTY
            }
        }.experts.also {
            it.forEach { expert ->
                expertsById[expert.id] = expert
            }
        }

        // The raw reply is stored under the current language code, where loadCachedExperts reads
        // it back.
        if (status == OrderCreateStatus.SUCCESS)
            AppPreferences.getInstance().prefs?.edit { putString("AVAILABLE_EXPERTS_${AppPreferences.getInstance().currentMode().kind}", response.toString()) }

        // Returns only this reply's experts, which are empty on failure even when the map still
        // holds older ones.
        return experts
    }

    suspend fun fetchPersonalOnboardingExpert(): Astrologer? {
        // A stored expert from cache wins, and no request is made.
        cache.load()?.let { return it }

        val response = apiClient.makeRequest { it.getPersonalOnboardingExpert() }
        val expertInfo = when (requestExecutor.resolveStatus(response) { fetchPersonalOnboardingExpert() }) {
            OrderCreateStatus.SUCCESS -> try {
                Moshi.Builder().build()
                    .adapter<ExpertInfo>(ExpertInfo::class.java, emptySet(), null)
                    .fromJson(response.toString())
            } catch (e: Exception) {
                Timber.tag("JSON_PARSE")
                Timber.e(e, "parse for ${ExpertInfo::class.java}")
                JsonHelper.reportParseError(e, ExpertInfo::class.java)
                null
            }
            else -> null
        } ?: return null
        // The welcome text, when present, becomes the unlimited-chat welcome system message, and
        // the parsed banner texts are stored before the result is built.
        expertInfo.welcomeText?.let { welcome ->
            ExpertComponentHolder.expertComponent.chatMessageRepository().setSystemMessageText(SystemMessageType.SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME, welcome)
        }
        ExpertComponentHolder.expertComponent.chatMessageRepository().storeBannerTexts(expertInfo.parseBanners())
        // A missing profile id becomes 0, and welcomeMessage prefers askPainWelcomeText over
        // welcomeText.
        val result = Astrologer(
            id = expertInfo.id,
            profileId = expertInfo.profileid ?: 0,
            name = expertInfo.name,
            avatarUrl = expertInfo.avatar?.let { ImageUtils.getImageUrl(it, "avatar", ImageSize.MEDIUM) },
            welcomeMessage = expertInfo.askPainWelcomeText ?: expertInfo.welcomeText,
            bannerHoroscopeMessage = expertInfo.bannerHoroscopeMessage,
            bannerTarotMessage = expertInfo.bannerTarotMessage,
        )
        // The result is saved as a flat JSON object under PERSONAL_ONBOARDING_EXPERT.
        AppPreferences.getInstance().prefs?.edit {
            putString(
                "PERSONAL_ONBOARDING_EXPERT",
                JSONObject(
                    mapOf(
                        "id" to result.id,
                        "profileId" to result.profileId,
                        "name" to result.name,
                        "avatarId" to result.avatarId,
                        "avatarUrl" to result.avatarUrl,
                        "welcomeMessage" to result.welcomeMessage,
                        "bannerHoroscopeMessage" to result.bannerHoroscopeMessage,
                        "bannerTarotMessage" to result.bannerTarotMessage,
                    )
                ).toString()
            )
        }
        return result
    }

    suspend fun fetchExpertReviews(expertId: Int, page: Int): ExpertReviews {
        val response = apiClient.makeRequest { it.loadReviews(expertId, page) }
        // Each page is fetched fresh with nothing cached, and any failure yields
        // ExpertReviews.EMPTY.
        val result = when (requestExecutor.resolveStatus(response) { fetchExpertReviews(expertId, page) }) {
            OrderCreateStatus.SUCCESS -> {
                (try {
                    Moshi.Builder().build()
                        .adapter<ExpertReviews>(ExpertReviews::class.java, emptySet(), null)
                        .fromJson(response.toString())
                } catch (e: Exception) {
                    Timber.tag("JSON_PARSE")
                    Timber.e(e, "parse for ${ExpertReviews::class.java}")
                    JsonHelper.reportParseError(e, ExpertReviews::class.java)
                    null
                } ?: ExpertReviews.EMPTY)
            }

            else -> {
                ExpertReviews.EMPTY
            }
        }
        return result
    }

    fun loadCachedExperts(key: String) {
        // A missing key or missing preferences give an empty string. JSONObject then throws,
        // runCatching turns that into null, and the method returns without touching the map.
        val json = AppPreferences.getInstance().prefs?.getString("AVAILABLE_EXPERTS_$key", "") ?: ""
        val experts = runCatching {
            val jsonObject = JSONObject(json)
            val info = try {
                Moshi.Builder().build()
                    .adapter<ExpertsInfo>(ExpertsInfo::class.java, emptySet(), null)
                    .fromJson(jsonObject.toString())
            } catch (e: Exception) {
                Timber.tag("JSON_PARSE")
                Timber.e(e, "parse for ${ExpertsInfo::class.java}")
                JsonHelper.reportParseError(e, ExpertsInfo::class.java)
                null
            }
            info?.experts
        }.getOrNull() ?: return
        experts.forEach {
            // Entries already present win, so stored data only fills ids that the server or
            // getExpert have not supplied.
            if (!expertsById.contains(it.id)) {
                expertsById[it.id] = it
            }
        }
    }

    /**
     * Ids are stored as strings. Entries that do not parse as Long are dropped, and missing
     * preferences yield an empty set.
     */
    fun getReportedReviews() =
        AppPreferences.getInstance().prefs?.let {
            it.getStringSet("REPORTED_REVIEWS", mutableSetOf())
                ?.mapNotNull { string -> string.toLongOrNull() }
                ?.toSet()
                ?: emptySet()
        } ?: emptySet()
}

// The repository's settings: the app's preferences (AppSettings' primary file), the stored
// experts kept per language ("AVAILABLE_EXPERTS_<code>", as the chat pushes read them).
private fun AppPreferences.Companion.getInstance(): AppPreferences = getInstance(AppContextProvider.getApplication())
/**
 * The receiver is not read; the mode comes from the app-wide language setting.
 */
private fun AppPreferences.currentMode(): Language = AppSettings.instance.getLanguage()
private val Language.kind: String get() = code
