/*
 * Base class for turning a purchase (ContentRequest) into a server order and reporting the outcome
 * to listeners registered on eventBus. There are two entry points. selectPurchaseForUse reuses an
 * existing purchase, and grantFreePurchase builds a synthetic one. Both store the OrderEntry
 * through getRepository, then go through processTransaction (server /transaction) and/or
 * createOrder, and finish in handleOrderResult. handleOrderResult hands the response to the
 * subclass's handleResult and then consumes the purchase. pendingPurchaseIds is shared by all
 * these steps and keeps a token from being processed twice; pendingPurchases exposes waiting
 * purchases as a flow, and lastCheckTimes throttles free grants. Subclasses must supply
 * hasPendingTransactions, isRequestCompleted and handleResult, and must override the open members
 * whose default throws ClassCastException.
 */
package unnamed

import com.tellenex.database.BillingDatabase
import com.tellenex.database.entity.transactions.PaymentTransactionEntity
import com.tellenex.database.entity.transactions.ResearchOrderEntity
import kotlin.Pair
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject
import com.tellenex.network.RetrofitService

/**
 * Constructor arguments are only copied into same-named public properties below; no validation is
 * done here.
 */
abstract class PurchaseHandler(
    scope: CoroutineScope,
    accountStore: SingletonHolder,
    productStore: NameTable,
    database: BillingDatabase,
    billingClient: RetrofitService,
    orderApi: RemoteSource,
    eventBus: ErrorReporter2
) {
    val scope = scope
    val accountStore = accountStore
    val productStore = productStore
    val database = database
    val billingClient = billingClient
    val orderApi = orderApi
    val eventBus = eventBus
    /**
     * Built while the base constructor runs, so getProductId and getProductName overrides are
     * called before any subclass property is initialised and must not depend on subclass state.
     */
    val logger = NotificationSink(scope, database, getProductId(), getProductName())
    /**
     * Tokens that are in flight or already consumed. processTransaction and consumePurchase add to
     * it, and only the failure paths of createOrder and createServerTransaction remove from it,
     * which lets that purchase be picked again.
     */
    val pendingPurchaseIds = mutableSetOf<String>()
    /**
     * Every update assigns a new list instead of changing the old one, so collectors of
     * pendingPurchasesFlow see each change as a new value.
     */
    val pendingPurchases = MutableStateFlow<List<ContentRequest>>(emptyList())
    val pendingPurchasesFlow: StateFlow<List<ContentRequest>> = pendingPurchases

    /**
     * Keyed by getPurchaseKey, with values as epoch milliseconds from System.currentTimeMillis.
     */
    val lastCheckTimes = mutableMapOf<String, Long>()

    open suspend fun isSyncAllowed(): Boolean = true

    abstract fun hasPendingTransactions(): Boolean

    abstract suspend fun isRequestCompleted(request: OrderEntry): Boolean

    open fun getProductId(): String = "palmistry"

    open fun getProductKey(): String = "PALMISTRY"

    open fun getProductName(): String = "PALMISTRY"

    /**
     * Like buildRequest, isEligible and getPurchaseKey, this throws unless a subclass overrides
     * it, so any flow that calls it needs an override in place.
     */
    open fun createRequestMap(product: ProductId): Map<String, Any?>? = throw ClassCastException()

    open fun buildRequest(product: ProductId): OrderEntry = throw ClassCastException()

    open fun isEligible(product: ProductId): Boolean = throw ClassCastException()

    /**
     * A new wrapper is created on every call, so it holds no state between calls.
     */
    open fun getRepository(): PurchaseRepository = PalmistryOrders(database.getPurchaseRepository())

    init {
        // Gives the error reporter the same logger this handler writes to.
        eventBus.logger = logger
        // With the default key this becomes "PAYMENT_PALMISTRY_"; the sync hook is launched only
        // when the primary preferences lack that key.
        val syncKey = "PAYMENT_${getProductKey()}_"
        if (!(AppSettings.instance.primary as SharedPreferences).contains(syncKey)) {
            scope.launch {
                isSyncAllowed()
            }
        }
        val purchaseSync = this
        purchaseSync.logger.log("[SYNC]: запуск синхронизации")
    }

    fun addListener(listener: PurchaseListener) {
        eventBus.listeners.add(listener)
    }

    fun removeListener(listener: PurchaseListener) {
        eventBus.listeners.remove(listener)
    }

    /**
     * Listeners are always called on the main dispatcher, whatever thread the caller is on.
     */
    suspend fun notifyError(error: PurchaseError) {
        withContext(Dispatchers.Main) {
            eventBus.listeners.forEach { it.onError(error) }
        }
    }

    /**
     * The stamp stored here is what grantFreePurchase compares against for its 180000 ms throttle.
     */
    fun rememberCheckTime(product: ProductId) {
        lastCheckTimes[getPurchaseKey(product)] = System.currentTimeMillis()
    }

    /**
     * Duplicates are judged by purchaseToken alone, so adding a second purchase with an existing
     * token leaves the list unchanged.
     */
    open fun addPendingPurchase(purchase: ContentRequest) {
        val purchases = pendingPurchases.value.toMutableList()
        if (purchases.any { it.purchaseToken == purchase.purchaseToken }) {
            return
        }
        purchases.add(purchase)
        pendingPurchases.value = purchases
    }

    /**
     * Returns false straight away when userServerId is zero or negative. Otherwise ownership means
     * the repository already holds a request under this purchase's token.
     */
    suspend fun verifyOwnership(purchase: ContentRequest): Boolean {
        val count = AppSettings.instance.userServerId.toLong()
        if (count <= 0L) {
            return false
        }
        val result = checkBilling(purchase)
        if (!result) {
            logger.logError("Покупка $purchase создана на другом устройстве")
            return false
        }
        return true
    }

    /**
     * Returns UNCOMPLETED_DATA when the product is not eligible and TOO_FREQUENT inside the
     * throttle window. Otherwise it returns null after the whole flow has run, so success or
     * failure reaches callers only through listeners.
     */
    suspend fun grantFreePurchase(product: ProductId): PurchaseFlowState? {
        if (!isEligible(product)) {
            return PurchaseFlowState.UNCOMPLETED_DATA
        }
        val lastCheckTime = lastCheckTimes[getPurchaseKey(product)]
        // If rememberCheckTime ran at 1,000,000 ms, a call at 1,180,000 gives a difference of
        // 180000 and is refused, while one at 1,180,001 goes ahead; a product never stamped is
        // never throttled.
        if (lastCheckTime != null && System.currentTimeMillis() - lastCheckTime <= 180000L) {
            LogsComponentHolder.logsComponent.analytics()
            Handler(Looper.getMainLooper()).post { }
            return PurchaseFlowState.TOO_FREQUENT
        }
        val productId = product.value()
        val now = System.currentTimeMillis()
        // Both identifiers come from the same timestamp. The status is set to server transaction,
        // so the flow goes straight to createOrder and skips /transaction.
        val purchase = ContentRequest(
            productId,
            "free-purchase-$now",
            "-$now",
            PurchaseSource.PURCHASED_SERVER_TRANSACTION
        )
        val request = buildRequest(product)
        // The request must be stored before retryTransaction, because retryTransaction replaces
        // this stored row.
        getRepository().insert(request)
        retryTransaction(request, purchase)
        val order = createOrder(request, purchase)
        handleOrderResult(purchase, request, order)
        return null
    }

    suspend fun processTransaction(
        purchase: ContentRequest,
        request: OrderEntry,
        showDialog: Boolean
    ): Boolean {
        // Turns away a token already seen. The token is added before any network work, so a
        // repeated call with the same token returns false even while the first call is still
        // running.
        if (pendingPurchaseIds.contains(purchase.purchaseToken)) {
            return false
        }
        pendingPurchaseIds.add(purchase.purchaseToken)
        if (showDialog) {
            LogsComponentHolder.logsComponent.analytics()
        }
        // A local transaction row plus a completed request means the purchase was already spent.
        // It is consumed and reported as not used here.
        if (processExistingTransaction(request, purchase)) {
            consumePurchase(purchase)
            return false
        }
        val transaction = createServerTransaction(purchase)
        // Both OrderSkipped (ownership check failed) and OrderFailed land in this error branch.
        val success = if (transaction !is OrderCompleted) {
            logger.logError("не удалось выполнить /transaction: $transaction")
            notifyError(PurchaseError.TRANSACTION_CREATE_FAILED)
            false
        } else {
            val order = createOrder(request, purchase)
            handleOrderResult(purchase, request, order)
        }
        if (showDialog) {
            LogsComponentHolder.logsComponent.analytics()
        }
        return success
    }

    suspend fun processExistingTransaction(
        request: OrderEntry,
        purchase: ContentRequest
    ): Boolean {
        // Returns true only when a transaction row exists for the token and the subclass's
        // isRequestCompleted also returns true.
        val dao = database.getPriceDao()
        val record = dao.findTransactionById(purchase.purchaseToken)
        if (record == null) {
            return false
        }
        return isRequestCompleted(request)
    }

    abstract suspend fun handleResult(
        purchase: ContentRequest,
        request: OrderEntry,
        response: JSONObject
    ): Any?

    suspend fun handleOrderResult(
        purchase: ContentRequest,
        request: OrderEntry,
        result: OrderResult
    ): Boolean {
        // OrderSkipped and OrderFailed give false. OrderCompleted always gives true; a null from
        // handleResult only means listeners get ORDER_CREATE_FAILED instead of onSuccess, and the
        // purchase is then not consumed.
        return when (result) {
            OrderSkipped -> {
                notifyError(PurchaseError.FORBIDDEN_BY_VALIDATION)
                false
            }
            is OrderFailed -> {
                notifyError(PurchaseError.TRANSACTION_CREATE_FAILED)
                false
            }
            is OrderCompleted -> {
                val response = handleResult(purchase, request, result.response)
                if (response == null) {
                    notifyError(PurchaseError.ORDER_CREATE_FAILED)
                    true
                } else {
                    withContext(Dispatchers.Main) {
                        eventBus.listeners.forEach { it.onSuccess(response) }
                    }
                    // Consumed only after listeners have had onSuccess, which takes the token out
                    // of pendingPurchases and blocks reuse.
                    consumePurchase(purchase)
                    true
                }
            }
        }
    }

    /**
     * Picks the first purchase for this product whose token is not in pendingPurchaseIds. It must
     * be local, or already server-transacted when hasPendingTransactions is false. Returns
     * NO_PURCHASES, FOUND_BUT_NEED_NEW, FOUND_AND_USED or FOUND_BUT_NOT_USED.
     */
    suspend fun selectPurchaseForUse(
        purchases: List<ContentRequest>,
        product: ProductId
    ): PurchaseCheckResult {
        val productId = product.value()
        productStore.requireName(productId)
        var selectedPurchase: ContentRequest? = null
        for (purchase in purchases) {
            if (purchase.productId == productId && 
                (purchase.status == PurchaseSource.PURCHASED_LOCAL || 
                 (!hasPendingTransactions() && purchase.status == PurchaseSource.PURCHASED_SERVER_TRANSACTION)) &&
                !pendingPurchaseIds.contains(purchase.purchaseToken)) {
                selectedPurchase = purchase
                break
            }
        }
        if (selectedPurchase == null) {
            return PurchaseCheckResult.NO_PURCHASES
        }
        logger.log("пробуем использовать повторно $selectedPurchase")
        // A request already stored under the token is reused, so its ids carry over; a new one is
        // built only when none exists.
        val request = getRepository().find(selectedPurchase.purchaseToken) ?: buildRequest(product)
        if (processExistingTransaction(request, selectedPurchase)) {
            consumePurchase(selectedPurchase)
            return PurchaseCheckResult.FOUND_BUT_NEED_NEW
        }
        getRepository().insert(request)
        // Creates the local transaction row if it is missing, so later processExistingTransaction
        // checks can find this token.
        updateTransactionStatus(selectedPurchase)
        retryTransaction(request, selectedPurchase)
        withContext(Dispatchers.Main) { }
        // Local purchases still need /transaction through processTransaction. Those already at
        // server transaction go straight to createOrder.
        val used = if (selectedPurchase.status != PurchaseSource.PURCHASED_SERVER_TRANSACTION) {
            val result = processTransaction(selectedPurchase, request, true)
            withContext(Dispatchers.Main) { }
            result
        } else {
            val order = createOrder(request, selectedPurchase)
            val result = handleOrderResult(selectedPurchase, request, order)
            withContext(Dispatchers.Main) { }
            result
        }
        return if (used) {
            PurchaseCheckResult.FOUND_AND_USED
        } else {
            PurchaseCheckResult.FOUND_BUT_NOT_USED
        }
    }

    suspend fun createOrder(orderEntry: OrderEntry, purchase: ContentRequest): OrderResult {
        // No positive userServerId means no order is attempted and callers see OrderSkipped.
        if (AppSettings.instance.userServerId <= 0) {
            return OrderSkipped
        }
        val request = sendResearchRequest(purchase, orderEntry)
        if (request == null) {
            // Removing the token on each failure lets selectPurchaseForUse try this purchase again
            // later.
            pendingPurchaseIds.remove(purchase.purchaseToken)
            notifyError(PurchaseError.ORDER_CREATE_FAILED)
            return OrderFailed(OrderCreateStatus.UNKNOWN)
        }
        // The lambda repeats the same research request, so resolveStatus can call it again to
        // settle a status.
        val result = orderApi.resolveStatus(request) { sendResearchRequest(purchase, orderEntry) }
        if (result != OrderCreateStatus.SUCCESS) {
            pendingPurchaseIds.remove(purchase.purchaseToken)
            return OrderFailed(result)
        }
        val updatedPurchase = purchase.copy(status = PurchaseSource.PURCHASED_SERVER_ORDER)
        // Тип записи зависит от порядкового номера статуса покупки
        val orderType = when (updatedPurchase.status.ordinal) {
            0 -> 1
            1, 2 -> 3
            3 -> 4
            4 -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        val orderInfo = PaymentTransactionEntity(
            updatedPurchase.purchaseToken,
            updatedPurchase.transactionId,
            updatedPurchase.productId,
            orderType
        )
        logger.log("заказ создан успешно, статус транзакции изменен $purchase -> $orderInfo")
        // Insert-or-update keyed on the token replaces any earlier row, such as the one written by
        // updateTransactionStatus.
        database.getPriceDao().insertOrUpdate(orderInfo)
        return OrderCompleted(request)
    }

    suspend fun createServerTransaction(purchase: ContentRequest): OrderResult {
        // Purchases not owned here come back as OrderSkipped, with no network call.
        if (!verifyOwnership(purchase)) {
            return OrderSkipped
        }
        // The three purchase identifiers are sent as named parameters to the /transaction
        // endpoint.
        val request = billingClient.sendParams(arrayOf(
            Pair("transactionId", purchase.transactionId),
            Pair("productId", purchase.productId),
            Pair("purchaseToken", purchase.purchaseToken)
        )) { api, params -> api.transaction(params) } as JSONObject?
        logger.log("вызов /transaction для $purchase --> $request")
        val result = orderApi.resolveStatus(request) { checkBilling(purchase) }
        if (result != OrderCreateStatus.SUCCESS) {
            pendingPurchaseIds.remove(purchase.purchaseToken)
            return OrderFailed(result)
        }
        val updatedPurchase = purchase.copy(status = PurchaseSource.PURCHASED_SERVER_TRANSACTION)
        // Тип записи зависит от порядкового номера статуса покупки
        val orderType = when (updatedPurchase.status.ordinal) {
            0 -> 1
            1, 2 -> 3
            3 -> 4
            4 -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        val orderInfo = PaymentTransactionEntity(
            updatedPurchase.purchaseToken,
            updatedPurchase.transactionId,
            updatedPurchase.productId,
            orderType
        )
        logger.log("/transaction выполнен успешно для $purchase -> $orderInfo")
        database.getPriceDao().insertOrUpdate(orderInfo)
        // An empty JSONObject is returned because callers only check that the result is
        // OrderCompleted.
        return OrderCompleted(JSONObject())
    }

    suspend fun consumePurchase(purchase: ContentRequest) {
        logger.log("потребление $purchase")
        val updatedPurchases = pendingPurchases.value.toMutableList()
        updatedPurchases.removeAll { it.purchaseToken == purchase.purchaseToken }
        pendingPurchases.value = updatedPurchases
        // Adding the token here makes selectPurchaseForUse and processTransaction skip this
        // purchase from now on.
        pendingPurchaseIds.add(purchase.purchaseToken)
    }

    suspend fun checkBilling(purchase: ContentRequest): Boolean {
        return getRepository().find(purchase.purchaseToken) != null
    }

    /**
     * Writes a row only when none exists for the token; an existing row is returned unchanged. For
     * example, a purchase with status ordinal 1 is stored with type 2.
     */
    suspend fun updateTransactionStatus(
        purchase: ContentRequest
    ): PaymentTransactionEntity {
        var record = database.getPriceDao().findTransactionById(purchase.purchaseToken)
        if (record == null) {
            val type = when (purchase.status.ordinal) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 1
                else -> throw NoWhenBranchMatchedException()
            }
            record = PaymentTransactionEntity(purchase.purchaseToken, purchase.transactionId, purchase.productId, type)
            database.getPriceDao().insertOrUpdate(record)
        }
        return record
    }

    /**
     * Запрашивает на сервере заказ для покупки исследования.
     */
    open suspend fun sendResearchRequest(
        purchase: ContentRequest,
        orderEntry: OrderEntry
    ): JSONObject? {
        // Only ResearchOrderEntity entries are accepted; any other OrderEntry makes this cast throw
        // ClassCastException.
        val request = orderEntry as ResearchOrderEntity
        val requestId = request.researchId
        val topicId = request.topicId
        val data = JSONArray(request.profiles)
        val transactionId = purchase.transactionId
        // The key joins research id, topic id, transaction id and the serialised profiles, so only
        // an identical combination shares the fetchOnce entry.
        val cacheKey = "research_${requestId}_${topicId}_${transactionId}_${data}"
        return billingClient.fetchOnce(cacheKey) {
            billingClient.createResearchOrder(requestId, topicId, data, transactionId)
        }
    }

    suspend fun retryTransaction(request: OrderEntry, purchase: ContentRequest) {
        // An empty id, or one containing "---", is replaced by the purchase token. The stored row
        // is swapped, with the old request passed as the entry to replace.
        val shouldRetry = request.id.isEmpty() || request.id.contains("---")
        if (shouldRetry) {
            val updatedRequest = request.withId(purchase.purchaseToken)
            getRepository().replace(updatedRequest, request)
        }
    }

    /**
     * Throws unless overridden. Both rememberCheckTime and grantFreePurchase need it, so any
     * subclass using the throttle must supply it.
     */
    open fun getPurchaseKey(product: ProductId): String = throw ClassCastException()
}
