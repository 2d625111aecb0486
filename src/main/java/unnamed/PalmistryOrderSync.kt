/*
 * Handles purchases of palm readings: it turns stored orders back into pending purchases and
 * records purchase tokens in preferences. It uploads a scan's photo to get a file id, requests a
 * calculation with it, and parses the responses into readings. uploadScan stores a new order and
 * picks a held purchase for it. The PALMISTRY_TOKENS string set is shared: addPendingPurchase
 * grows it, and hasMatchingHistory compares its size with the server's history count.
 */
package unnamed

import androidx.core.content.edit
import com.squareup.moshi.Moshi
import com.tellenex.database.BillingDatabase
import com.tellenex.network.model.dashboardPage.palmistry.PalmistryCalcResponse
import com.tellenex.network.model.dashboardPage.palmistry.PalmistryHistoryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import kotlinx.coroutines.CoroutineScope
import com.tellenex.database.entity.transactions.PalmistryOrderEntity
import timber.log.Timber
import unnamed.PurchaseError
import com.tellenex.network.RetrofitService

class PalmistryOrderSync(
    scope: CoroutineScope,
    accountStore: SingletonHolder,
    productStore: NameTable,
    preferences: PreferencesStore,
    database: BillingDatabase,
    billingClient: RetrofitService,
    remoteSource: RemoteSource,
    errorReporter: ErrorReporter2
) : PurchaseHandler(
    scope, accountStore, productStore, database,
    billingClient, remoteSource, errorReporter
) {

    val enabled: Boolean = true

    /**
     * Walks every order with a non-empty id. One with a stored transaction maps its state to a
     * purchase source and is re-added as pending; one without a transaction is skipped. The method
     * always returns true.
     */
    override suspend fun isSyncAllowed(): Boolean {
        val entries = database.getPurchaseRepository().getAllOrdersWithTransactions()
            .filter { it.order.id.isNotEmpty() }
        for (entry in entries) {
            val order = entry.transaction
            val request = if (order != null) {
                // статус сохранённого заказа → источник покупки
                val source = when (order.state) {
                    1 -> PurchaseSource.PENDING
                    2 -> PurchaseSource.PURCHASED_LOCAL
                    3 -> PurchaseSource.PURCHASED_SERVER_TRANSACTION
                    // States 4 and 5 share one source; any other value, 0 included, falls to
                    // UNSPECIFIED.
                    4, 5 -> PurchaseSource.PURCHASED_SERVER_ORDER
                    else -> PurchaseSource.UNSPECIFIED
                }
                ContentRequest(order.sku, order.id, order.orderId, source)
            } else {
                null
            }
            if (request != null) {
                addPendingPurchase(request)
            }
        }
        return true
    }

    override suspend fun isRequestCompleted(
        up: OrderEntry,
    ): Boolean =
        hasMatchingHistory(up as PalmistryOrderEntity)

    /**
     * enabled is a constant true, so this never reports false.
     */
    override fun hasPendingTransactions(): Boolean =
        enabled

    override suspend fun handleResult(
        cf: ContentRequest,
        up: OrderEntry,
        `object`: JSONObject,
    ): Any? {
        val qx = up as PalmistryOrderEntity
        // A parse failure and an empty response both give null; otherwise the reading pairs the
        // response with the order's points.
        val response = parseJson<PalmistryCalcResponse>(`object`)
            ?: PalmistryCalcResponse.EMPTY
        if (response.isEmpty()) return null
        return PalmistryReading(response, qx.points)
    }

    override suspend fun sendResearchRequest(
        cf: ContentRequest,
        up: OrderEntry,
    ): JSONObject? =
        uploadPhotoForOrder(cf, up as PalmistryOrderEntity)

    private suspend fun hasMatchingHistory(product: PalmistryOrderEntity): Boolean {
        // Fetches the history with a first argument of 1 and an empty id, unlike the calculation
        // call in uploadPhotoForOrder, which passes 0.
        val json: JSONObject = billingClient.retrofitAwaitJson { it.getPalmistryCalc(1, "", null, 0) }
        val response = parseJson<PalmistryHistoryResponse>(json)
        val serverCount = response?.history?.size ?: 0

        val local = PreferencesStore.factory.create(AppContextProvider.context())
        val localCount = local.prefs
            ?.getStringSet("PALMISTRY_TOKENS", LinkedHashSet())?.size ?: 0

        // When the server lists fewer entries than the tokens saved locally, e.g. 2 against 3, the
        // order counts as not completed and ids are not checked.
        if (serverCount < localCount) return false

        // Otherwise the order is completed only when some history entry's id, as a string, equals
        // the order id.
        return response?.history?.firstOrNull {
            it.id.toString() == product.id
        } != null
    }

    private suspend fun uploadPhotoForOrder(
        request: ContentRequest,
        product: PalmistryOrderEntity,
    ): JSONObject? {
        // photoFile holds the JSON that uploadScan writes; bad JSON or a missing key makes
        // fileInfo null, and the error is then logged.
        val fileInfo = try {
            JSONObject(product.photoFile).let {
                ImageFileInfo(File(it.getString("file")), it.getInt("size"), it.getInt("width"), it.getInt("height"))
            }
        } catch (_: Throwable) {
            null
        }

        return if (fileInfo == null) {
            logger.logError("нет данных о фото для отправки ${product.photoFile}")
            null
        } else {
            val fileId = uploadPhotoFile(fileInfo)
            // A file id of 0 means the upload failed, so no calculation is requested.
            if (fileId == 0) null
            else billingClient.getPalmistryCalc(0, product.id, fileId, request.transactionId) as JSONObject?
        }
    }

    /**
     * After the base behaviour, purchased sources (not PENDING or UNSPECIFIED) add their purchase
     * token to PALMISTRY_TOKENS. The set drops duplicates, so re-adding the same purchase from
     * isSyncAllowed does not raise the count that hasMatchingHistory uses.
     */
    override fun addPendingPurchase(request: ContentRequest) {
        super.addPendingPurchase(request)
        when (request.status) {
            PurchaseSource.PURCHASED_LOCAL,
            PurchaseSource.PURCHASED_SERVER_TRANSACTION,
            PurchaseSource.PURCHASED_SERVER_ORDER -> {
                val local = PreferencesStore.factory.create(AppContextProvider.context())
                val token = request.purchaseToken
                local.prefs?.apply {
                    // The stored set is copied into a new mutable set before adding, since a set
                    // returned by SharedPreferences must not be modified in place.
                    val set = (getStringSet("PALMISTRY_TOKENS", LinkedHashSet()) ?: setOf())
                        .toMutableSet()
                    set.add(token)
                    edit { putStringSet("PALMISTRY_TOKENS", set) }
                }
            }

            else -> { /* ничего */
            }
        }
    }

    /**
     * An empty or unparsable response reports ORDER_CREATE_FAILED; otherwise the result is shown
     * on the main dispatcher.
     */
    suspend fun processCalcResponse(id: String, `object`: JSONObject) {
        val response = parseJson<PalmistryCalcResponse>(`object`)
            ?: PalmistryCalcResponse.EMPTY
        if (response.isEmpty()) {
            notifyError(PurchaseError.ORDER_CREATE_FAILED)
        } else {
            withContext(Dispatchers.Main) {
                showCalcResult(response, id)
            }
        }
    }

    /**
     * Keeps orders whose transaction state is 1, which isSyncAllowed maps to PENDING; orders with
     * no transaction are excluded.
     */
    suspend fun collectPendingIds(): List<PalmistryOrderEntity> =
        database.getPurchaseRepository().getAllOrdersWithTransactions()
            .filter { it.transaction?.state == 1 }
            .map { it.order }


    /**
     * Returns the server's fileId, or 0 when the response is not a JSON object or lacks that key.
     */
    suspend fun uploadPhotoFile(file: ImageFileInfo): Int {
        val json = billingClient.uploadImageFile("palmistry", file.size, file.width, file.height, file.file) as? JSONObject ?: return 0
        return if (json.has("fileId")) json.getInt("fileId") else 0
    }

    /**
     * Builds a new Moshi adapter on each call; any parse exception is logged under the JSON_PARSE
     * tag, reported, and turned into null.
     */
    private inline fun <reified T> parseJson(json: JSONObject): T? {
        val adapter = Moshi.Builder().build().adapter(T::class.java)
        return try {
            adapter.fromJson(json.toString())
        } catch (e: Exception) {
            Timber.tag("JSON_PARSE")
            Timber.e(e, "parse for ${T::class.java}")
            JsonHelper.reportParseError(e, T::class.java)
            null
        }
    }

    /**
     * A finished palm scan: stores its order (the photo's file info and the dots) and pays it with a
     * purchase this sync already holds; with none, the order waits for one.
     */
    suspend fun uploadScan(photo: File, height: Int, width: Int, dotsJson: String) {
        // The keys match what uploadPhotoForOrder reads back: file, size, width and height.
        val fileInfo = JSONObject().put("file", photo.path).put("size", width).put("width", width).put("height", height)
        val product = PalmistryProductId(fileInfo.toString(), dotsJson)
        getRepository().insert(buildRequest(product))
        selectPurchaseForUse(pendingPurchasesFlow.value, product)
    }

    /** A new order of the scan [product] carries, not yet bound to a purchase (empty id). */
    override fun buildRequest(product: ProductId): OrderEntry =
        PalmistryOrderEntity.createNew((product as PalmistryProductId).fileInfoJson, product.dotsJson)

    /** Hands the reading of order [id] to the palmistry purchase's listeners (the result dialog). */
    suspend fun showCalcResult(response: PalmistryCalcResponse, id: String) {
        // Nothing is delivered when no order with this id is stored.
        val order = getRepository().find(id) as PalmistryOrderEntity? ?: return
        eventBus.listeners.forEach { it.onSuccess(PalmistryReading(response, order.points)) }
    }
}

/** The palm reading as the store's product, for the scan whose photo ([fileInfoJson]) and dots it orders. */
class PalmistryProductId(val fileInfoJson: String, val dotsJson: String) : ProductId {
    /**
     * Every scan maps to this same value, whatever its photo or dots.
     */
    override fun value(): String = "numerology_palm_new"
}
