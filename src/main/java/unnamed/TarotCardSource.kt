package unnamed

import unnamed.RemoteSource as ApiResponseHandler
import com.squareup.moshi.Moshi.Builder as JsonBuilder

import com.tellenex.database.BillingDatabase
import com.tellenex.network.model.horoscopePage.UnlockTarotCardResponse
import org.json.JSONObject

/**
 * PurchaseHandler для таро.
 *
 * [executeRequest] не обращается к серверу: [checkUnlockAvailable] берёт seed
 * текущей карты дня и проверяет, что карта с этим id есть в репозитории таро.
 *
 * [applyServerResult] разбирает ответ сервера и открывает полученную карту.
 */
class TarotCardSource(
        scope: CoroutineScope2,
        store: SingletonHolder,
        names: NameTable,
        database: BillingDatabase,
        api: NumerologyApiClient,
        responseHandler: ApiResponseHandler,
        errorReporter: ErrorReporter2,
) : PurchaseHandler(scope, store, names, database, api, responseHandler, errorReporter) {

    override val productKey: String = "TAROT"
    override val productId: String = "tarot"
    override val productName: String = "TAROT"
    override val enabled: Boolean = true

    override fun contentRequestDao(): ContentRequestDao = DaoProvider.contentRequestDao()

    override fun buildRequest(productId: ProductId): OrderEntry {
        // The visit date is today's date in the entity's shared format, so two orders made on the
        // same day carry the same date string.
        val visitDate = TarotOrderEntity.dateFormat.format(java.util.Date())
        return TarotOrderEntity(productId, visitDate)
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
    ): JSONObject =
        billingClient.fetchTarotCard((order as TarotOrderEntity).cardId, request.token)

    override suspend fun applyServerResult(
            request: ContentRequest,
            order: OrderEntry,
            json: JSONObject,
    ): Any? = parseUnlockResponse(json)

    override fun getPurchaseKey(productId: ProductId): String = "TAROT_READ"

    override fun isEligible(productId: ProductId): Boolean = true

    /**
     * This is a local check only; the order argument is not read.
     */
    override suspend fun executeRequest(order: OrderEntry): Any? = checkUnlockAvailable()

    /** `false`, если seed карты дня ещё не задан или карты с этим id нет в репозитории. */
    suspend fun checkUnlockAvailable(): Boolean {
        val seedId = TarotComponentHolder.tarotComponent.tarotRepository().getTodayCardSeed()
        // A negative seed means no card of the day is set, so the repository is not queried.
        if (seedId < 0) return false

        val card = TarotComponentHolder.tarotComponent.tarotRepository().getCardById(seedId)
        return card != null
    }

    /**
     * Запросить карту у сервера, проверить статус ответа и, если он успешный,
     * разобрать карту через [parseUnlockResponse].
     */
    suspend fun requestUnlock(cardId: Int): TarotCard? {
        val dateKey = TarotOrderEntity.dateFormat.format(java.util.Date())
        val data = billingClient.fetchTarotCard(cardId, null)
        // The callback stores the resolved status under this card id, passed as a string typeKey.
        val status = orderApi.resolveStatus(
            json = data,
            shouldDispatchImmediately = { status ->
                contentRequestDao().saveRequest(
                    type = openedEntityType,
                    typeKey = cardId.toString(),
                    statusInt = status.toServerValue(),
                )
            }
        )
        // With any status other than SUCCESS, the body is not parsed and no card is opened.
        if (status != OrderCreateStatus.SUCCESS) return null
        return parseUnlockResponse(data)
    }

    /** Разбор ответа; при ошибке разбора — запись в лог и пустой ответ. */
    suspend fun parseUnlockResponse(json: JSONObject): TarotCard? {
        val adapter = JsonBuilder().build()
            .adapter(UnlockTarotCardResponse::class.java, JsonUtil.NO_ANNOTATIONS, null)
        // When parsing throws, the error is logged and reported. Either that or a null result from
        // fromJson falls back to EMPTY.
        val resp = try {
            adapter.fromJson(json.toString())
        } catch (e: Exception) {
            val tree = AppLogger.tree
            tree.error(e, tree.taggedMessage("JSON_PARSE", "parse for ", UnlockTarotCardResponse::class.java))
            JsonHelper.reportParseError(e, UnlockTarotCardResponse::class.java)
            null
        } ?: UnlockTarotCardResponse.EMPTY

        val cardData = resp.card
        if (!resp.success || cardData == null || cardData.isEmpty()) return null

        val card = cardData.toDomain()
        // The card is opened in the repository before it is returned, so every non-null result is
        // already opened.
        TarotComponentHolder.tarotComponent.tarotRepository().openCard(card)
        return card
    }
}
