package unnamed

import timber.log.Timber
import unnamed.RemoteSource
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import unnamed.TarotCardData

import com.tellenex.database.BillingDatabase
import com.tellenex.network.model.horoscopePage.UnlockTarotCardResponse
import org.json.JSONObject
import com.tellenex.network.RetrofitService

/**
 * PurchaseHandler для таро.
 *
 * [executeRequest] не обращается к серверу: [checkUnlockAvailable] берёт seed
 * текущей карты дня и проверяет, что карта с этим id есть в репозитории таро.
 *
 * [applyServerResult] разбирает ответ сервера и открывает полученную карту.
 */
class TarotCardSource(
        scope: CoroutineScope,
        store: SingletonHolder,
        names: NameTable,
        database: BillingDatabase,
        api: RetrofitService,
        responseHandler: RemoteSource,
        errorReporter: ErrorReporter2,
) : PurchaseHandler(scope, store, names, database, api, responseHandler, errorReporter) {

    override fun getProductKey(): String = "TAROT"
    override fun getProductId(): String = "tarot"
    override fun getProductName(): String = "TAROT"
    val enabled: Boolean = true

    override fun hasPendingTransactions(): Boolean = enabled

    override fun buildRequest(productId: ProductId): OrderEntry {
        // The visit date is today's date in the entity's shared format, so two orders made on the
        // same day carry the same date string.
        val visitDate = TarotOrderEntity.DATE_FORMAT.format(java.util.Date())
        return TarotOrderEntity((productId as TarotProduct).cardId, System.currentTimeMillis(), "", visitDate)
    }

    override fun createRequestMap(productId: ProductId): Map<String, java.io.Serializable>? =
            null

    /**
     * The order must be a TarotOrderEntity, as built by buildRequest; any other OrderEntry throws
     * ClassCastException.
     */
    override suspend fun sendResearchRequest(
            request: ContentRequest,
            order: OrderEntry
    ): JSONObject? =
        billingClient.getTarotCard((order as TarotOrderEntity).cardId, request.transactionId) as JSONObject?

    override suspend fun handleResult(
            request: ContentRequest,
            order: OrderEntry,
            json: JSONObject,
    ): Any? = parseUnlockResponse(json)

    override fun getPurchaseKey(productId: ProductId): String = "TAROT_READ"

    override fun isEligible(productId: ProductId): Boolean = true

    /**
     * This is a local check only; the order argument is not read.
     */
    override suspend fun isRequestCompleted(order: OrderEntry): Boolean = checkUnlockAvailable()

    /** `false`, если seed карты дня ещё не задан или карты с этим id нет в репозитории. */
    suspend fun checkUnlockAvailable(): Boolean {
        val seedId = TarotCardRepository.getTodayCardSeed()
        // A negative seed means no card of the day is set, so the repository is not queried.
        if (seedId < 0) return false

        val card = TarotComponentHolder.tarotComponent.tarotCardRepository().getCardById(seedId)
        return card != null
    }

    /**
     * Запросить карту у сервера, проверить статус ответа и, если он успешный,
     * разобрать карту через [parseUnlockResponse].
     */
    suspend fun requestUnlock(cardId: Int): TarotCardData? {
        val dateKey = TarotOrderEntity.DATE_FORMAT.format(java.util.Date())
        val data = billingClient.getTarotCard(cardId, null) as JSONObject?
        // After a token refresh the same card is asked for again.
        val status = orderApi.resolveStatus(
            response = data,
            refreshAction = {
                billingClient.getTarotCard(
                    cardId,
                    null,
                )
            }
        )
        // With any status other than SUCCESS, the body is not parsed and no card is opened.
        if (status != OrderCreateStatus.SUCCESS) return null
        return parseUnlockResponse(data!!)
    }

    /** Разбор ответа; при ошибке разбора — запись в лог и пустой ответ. */
    suspend fun parseUnlockResponse(json: JSONObject): TarotCardData? {
        val adapter = Moshi.Builder().build()
            .adapter<UnlockTarotCardResponse>(UnlockTarotCardResponse::class.java, emptySet(), null)
        // When parsing throws, the error is logged and reported. Either that or a null result from
        // fromJson falls back to EMPTY.
        val resp = try {
            adapter.fromJson(json.toString())
        } catch (e: Exception) {
            val tree = Timber.Forest
            tree.tag("JSON_PARSE").e(e, "parse for " + UnlockTarotCardResponse::class.java)
            JsonHelper.reportParseError(e, UnlockTarotCardResponse::class.java)
            null
        } ?: UnlockTarotCardResponse.EMPTY

        val cardData = resp.card
        if (!resp.success || cardData == null || cardData.isEmpty) return null

        val card = cardData.toDomain()
        // The card is opened in the repository before it is returned, so every non-null result is
        // already opened.
        TarotComponentHolder.tarotComponent.tarotCardRepository().openCard(card)
        return card
    }
}

/** Today's tarot card as the product of a purchase: the store product is the day card, the order is for [cardId]. */
data class TarotProduct(val cardId: Int) : ProductId {
    override fun value(): String = "numerology_day_card"
}
