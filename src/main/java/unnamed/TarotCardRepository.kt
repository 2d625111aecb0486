package unnamed

import unnamed.RemoteSource as ApiResponseHandler
import unnamed.ServerClock as TimeSource

import android.content.SharedPreferences
import androidx.room.util.performSuspending
import com.squareup.moshi.Moshi
import com.tellenex.database.AppDatabase
import com.tellenex.network.model.horoscopePage.DailyTarotCardsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

class TarotCardRepository(
    private val responseHandler: ApiResponseHandler,
    private val apiClient: NumerologyApiClient,
    private val database: AppDatabase,
) {

    private val cardsFlow = MutableStateFlow<List<TarotCard>>(emptyList())

    /**
     * Publishes cached cards first, then replaces them with the network result. The same flow
     * instance is always returned.
     */
    suspend fun loadDailyCards(): MutableStateFlow<List<TarotCard>> {
        val lang = AppSettings.instance.getLanguage().code
        val dao = database.tarotEntityDao()

        // These are the ids saved by the last successful load on this month and day. The key
        // carries neither year nor language.
        val dailyCardIds = getTodayCardIds().map { it.toString() }

        val result = dao.getCards(dailyCardIds, lang)
        val todayCardId = getTodayCardSeed()
        val model = result.map {
            // Only the card whose id equals today's seed is marked as today's.
            TarotCard(it.id, it.name, it.description, it.imageUrl, it.meaning, it.id == todayCardId)
        }
        cardsFlow.value = model

        val json = apiClient.request(arrayOf<RequestParam>()) { api, params ->
            api.getDailyTarotCards(params)
        }
        // On any non-success status only the cards read from the database are published.
        val status = responseHandler.resolveStatus(json) { cardsFlow.value }
        if (status != ResponseStatus.SUCCESS) {
            return cardsFlow
        }

        val adapter = Moshi.Builder().build().adapter(DailyTarotCardsResponse::class.java)
        // An unparsable body is logged and reported, then treated as EMPTY. The steps below then
        // store an empty id set, insert nothing and publish an empty list.
        val response = try {
            adapter.fromJson(json.toString())
        } catch (e: Exception) {
            val logger = AppLog.logger
            logger.error(e, StringOps.tagAndFormat(logger, "JSON_PARSE", "parse for ", DailyTarotCardsResponse::class.java))
            JsonHelper.reportParseError(e, DailyTarotCardsResponse::class.java)
            null
        }
        val cards = (response ?: DailyTarotCardsResponse.EMPTY).dailyCards.map { it.toDomain() }
        val cardIds = cards.map { it.id }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeSource.now()
        val settings = AppSettings.instance
        // Calendar.MONTH is zero-based: on 5 March the key uses month 2 and day 5.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val idSet = cardIds.map { it.toString() }.toSet()
        val prefs = settings.prefs as SharedPreferences?
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putStringSet(PrefKeys.of("TAROT_SET_TODAY_", month, day, "_"), idSet)
            editor.apply()
        }

        val entities = cards.map {
            TarotCardEntity(it.id, lang, it.name, it.imageUrl, it.meaning, it.description)
        }
        val insertDao = database.tarotEntityDao()
        // Room write that is not read-only and runs in a transaction. getCardById reads read-only
        // without a transaction.
        performSuspending(insertDao.db, false, true) { connection ->
            insertDao.insertCards(connection, entities)
        }
        cardsFlow.value = cards
        return cardsFlow
    }

    suspend fun getCardById(cardId: Int): TarotCard? {
        val dao = database.tarotEntityDao()
        val lang = AppSettings.instance.getLanguage().code
        val entity: TarotCardEntity? = performSuspending(dao.db, true, false) { connection ->
            queryTarotCard(connection, cardId, lang)
        }
        // A card found by id is always flagged as today's.
        return entity?.let { TarotCard(it.id, it.name, it.description, it.imageUrl, it.meaning, true) }
    }

    suspend fun openCard(card: TarotCard) {
        val dao = database.tarotEntityDao()
        val entity = TarotCardEntity(
            card.id,
            AppSettings.instance.getLanguage().code,
            card.name,
            card.imageUrl,
            card.meaning,
            card.description,
        )
        performSuspending(dao.db, false, true) { connection ->
            dao.insertCards(connection, arrayOf(entity))
        }

        val cardId = card.id
        saveTodayCard(cardId)
        val time = TimeSource.now()
        val settings = AppSettings.instance
        val lang = AppSettings.instance.getLanguage().code
        val prefs = settings.prefs as SharedPreferences?
        if (prefs != null) {
            val editor = prefs.edit()
            // The open time is kept per language.
            editor.putLong("TAROT_OPEN_TIME_$lang", time)
            editor.apply()
        }

        val date = DateFormats.toDateKey(time)
        val cardEditor = (TaggedDispatcher.getInstance().preferences as SharedPreferences).edit()
        cardEditor.putInt(PrefKeys.of("TAROT_CARD_", date.month, date.day, "_"), cardId)
        cardEditor.apply()

        val infoEditor = (TaggedDispatcher.getInstance().preferences as SharedPreferences).edit()
        infoEditor.putString(StringOps.keyWithId(cardId, "TAROT_NAME_"), card.name)
        infoEditor.putString("TAROT_IMAGE_$cardId", card.imageUrl)
        infoEditor.apply()

        // apply() updates the in-memory preferences immediately and writes to disk in the
        // background. The values above are readable when the widget starts.
        ComponentInitializer.launchComponent(AppContextHolder.get(), TarotWidget::class.java)
    }

    companion object {
        @JvmStatic
        fun getTodayCardSeed(): Int {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = TimeSource.now()
            val settings = AppSettings.instance
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // The seed is read per month, day and language.
            return settings.getTarotToday(month, AppSettings.instance.getLanguage().code, day)
        }

        @JvmStatic
        fun getTodayCardIds(): ArrayList<Int> {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = TimeSource.now()
            val settings = AppSettings.instance
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val prefs = settings.prefs as SharedPreferences?
            val defaultIds = emptySet<String>()
            // Missing preferences or a missing key yield an empty list. Non-numeric entries are
            // skipped, and order follows the stored set rather than the server.
            val stored = prefs?.getStringSet(PrefKeys.of("TAROT_SET_TODAY_", month, day, "_"), defaultIds)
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
            calendar.timeInMillis = TimeSource.now()
            val settings = AppSettings.instance
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val lang = AppSettings.instance.getLanguage().code
            val prefs = settings.prefs as SharedPreferences?
            if (prefs != null) {
                val editor = prefs.edit()
                // For language "en" on 5 March this writes "en_TAROT_TODAY_2_5s".
                editor.putInt("${lang}_TAROT_TODAY_${month}_${day}s", i)
                editor.apply()
            }
        }
    }
}
