/*
 * Supplies today's tarot cards and the card the user opened, using the database's tarot entries in
 * the current language, shared preferences keyed by today's month and day, and a network request.
 * loadDailyCards first publishes database cards, then replaces them with the server's cards when
 * the request and parsing succeed, all through one state flow. openCard stores a chosen card,
 * marks it as today's, records when it was opened and updates the tarot widget's cache and
 * display. Dates come from ServerClock, read through a Calendar in the device's default time zone.
 */
package unnamed

import timber.log.Timber
import unnamed.RemoteSource
import unnamed.ServerClock
import unnamed.TarotCardData
import unnamed.OrderCreateStatus
import unnamed.AppContextProvider
import kotlin.Pair
import com.tellenex.core.model.TarotCardModel
import com.tellenex.database.entity.dashboardPage.tarot.TarotEntity
import com.tellenex.numerology2.widgets.TarotWidget
import com.tellenex.numerology2.widgets.components.refreshments.refresh
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import org.json.JSONObject

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.tellenex.database.AppDatabase
import com.tellenex.network.model.horoscopePage.DailyTarotCardsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar
import com.tellenex.network.RetrofitService

class TarotCardRepository(
    private val responseHandler: RemoteSource,
    private val apiClient: RetrofitService,
    private val database: AppDatabase,
) {

    /**
     * The single flow that loadDailyCards fills and returns on every call, so a caller holding it
     * sees later replacements.
     */
    private val cardsFlow = MutableStateFlow<List<TarotCardData>>(emptyList())

    /** Drops the published cards (a language change: they are in the old language). */
    fun clearCache() {
        cardsFlow.value = emptyList()
    }

    /**
     * Today's IDs come from preferences, so on a day with no stored set the database query gets an
     * empty ID list; the card equal to today's seed is flagged as selected.
     */
    suspend fun loadDailyCards(): MutableStateFlow<List<TarotCardData>> {
        val lang = AppSettings.instance.getLanguage().code
        val dao = database.tarotEntityDao()

        val dailyCardIds = getTodayCardIds().map { it.toString() }

        val result = dao.get(dailyCardIds, lang)
        val todayCardId = getTodayCardSeed()
        val model = result.map {
            TarotCardData(it.cardId, it.name, it.description, it.imageUrl, it.imagePreviewUrl, it.cardId == todayCardId)
        }
        cardsFlow.value = model

        val json = apiClient.sendParams(arrayOf<Pair<String, String>>()) { api, params ->
            api.getDailyTarotCards(params)
        } as JSONObject?
        val status = responseHandler.resolveStatus(json) { cardsFlow.value }
        // Any other status returns the flow as it stands, still holding the database cards.
        if (status != OrderCreateStatus.SUCCESS) {
            return cardsFlow
        }

        val adapter = Moshi.Builder().build().adapter(DailyTarotCardsResponse::class.java)
        // An unparsable body is logged and reported, and only the cards read from the database
        // stay published.
        val response = try {
            adapter.fromJson(json.toString())
        } catch (e: Exception) {
            val logger = Timber.Forest
            logger.tag("JSON_PARSE").e(e, "parse for " + DailyTarotCardsResponse::class.java)
            JsonHelper.reportParseError(e, DailyTarotCardsResponse::class.java)
            return cardsFlow
        }
        // A null parse result falls back to DailyTarotCardsResponse.EMPTY and still goes through
        // the saving steps below.
        val cards = (response ?: DailyTarotCardsResponse.EMPTY).dailyCards.map { it.toDomain() }
        val cardIds = cards.map { it.id }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = ServerClock.now()
        val settings = AppSettings.instance
        // Calendar.MONTH counts from 0, so on 5 March the key is TAROT_SET_TODAY_2_5; the key
        // holds month and day only, and the ID set is kept without a language while entities are
        // stored per language.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val idSet = cardIds.map { it.toString() }.toSet()
        // Without preferences the IDs are not saved, and getTodayCardIds then returns an empty
        // list.
        val prefs = settings.primary as SharedPreferences?
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putStringSet("TAROT_SET_TODAY_${month}_${day}", idSet)
            editor.apply()
        }

        val entities = cards.map {
            TarotEntity(it.id, lang, it.name, it.url, it.preview, it.description)
        }
        val insertDao = database.tarotEntityDao()
        // Entities are written for the current language before the server cards are published.
        run {
            insertDao.insert(entities)
        }
        cardsFlow.value = cards
        return cardsFlow
    }

    /**
     * Looks the card up in the current language only; a found card is always marked selected, and
     * a missing one gives null.
     */
    suspend fun getCardById(cardId: Int): TarotCardData? {
        val dao = database.tarotEntityDao()
        val lang = AppSettings.instance.getLanguage().code
        val entity: TarotEntity? = run {
            dao.get(cardId, lang)
        }
        return entity?.let { TarotCardData(it.cardId, it.name, it.description, it.imageUrl, it.imagePreviewUrl, true) }
    }

    /**
     * The card is stored, set as today's card and its open time recorded, and then the widget
     * caches are written before the widget refresh is requested.
     */
    suspend fun openCard(card: TarotCardData) {
        val dao = database.tarotEntityDao()
        val entity = TarotEntity(
            card.id,
            AppSettings.instance.getLanguage().code,
            card.name,
            card.url,
            card.preview,
            card.description,
        )
        run {
            dao.insert(entity)
        }

        val cardId = card.id
        saveTodayCard(cardId)
        val time = ServerClock.now()
        val settings = AppSettings.instance
        val lang = AppSettings.instance.getLanguage().code
        val prefs = settings.primary as SharedPreferences?
        if (prefs != null) {
            val editor = prefs.edit()
            // Open time is kept per language, e.g. under TAROT_OPEN_TIME_en when the language code
            // is en.
            editor.putLong("TAROT_OPEN_TIME_$lang", time)
            editor.apply()
        }

        // The widget's cache: today's card by year and day of year, and the card's name and image.
        val date = Calendar.getInstance().apply { timeInMillis = time }
        val cardEditor = WidgetsCacheStore.getInstance()
        // These caches are keyed by year and day of year, unlike the month and day used in the
        // preference keys.
        cardEditor.setTodayTarotCard(date.get(Calendar.YEAR), date.get(Calendar.DAY_OF_YEAR), cardId)

        val infoEditor = WidgetsCacheStore.getInstance()
        infoEditor.setTarotCardContent(TarotCardModel(cardId, card.name, card.description, card.url, card.preview, true))

        AppContextProvider.get().refresh(TarotWidget::class.java)
    }

    /** Stores [cardId] as the card taken today (-1: none, as after signing out). */
    fun saveSelectedCard(cardId: Int) {
        saveTodayCard(cardId)
    }

    companion object {
        @JvmStatic
        fun getTodayCardSeed(): Int {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = ServerClock.now()
            val settings = AppSettings.instance
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            return settings.getTarotToday(month, AppSettings.instance.getLanguage().code, day)
        }

        @JvmStatic
        fun getTodayCardIds(): ArrayList<Int> {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = ServerClock.now()
            val settings = AppSettings.instance
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val prefs = settings.primary as SharedPreferences?
            val defaultIds = emptySet<String>()
            val stored = prefs?.getStringSet("TAROT_SET_TODAY_${month}_${day}", defaultIds)
            val ids = ArrayList<Int>()
            for (value in stored ?: defaultIds) {
                val id = value.toIntOrNull()
                if (id != null) {
                    ids.add(id)
                }
            }
            return ids
        }

        @JvmStatic
        fun saveTodayCard(i: Int) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = ServerClock.now()
            val settings = AppSettings.instance
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val lang = AppSettings.instance.getLanguage().code
            val prefs = settings.primary as SharedPreferences?
            if (prefs != null) {
                val editor = prefs.edit()
                editor.putInt("${lang}_TAROT_TODAY_${month}_${day}s", i)
                editor.apply()
            }
        }
    }
}
