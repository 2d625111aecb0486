package unnamed

import com.tellenex.database.BillingDatabase
import com.tellenex.database.entity.log.LogEntity
import com.tellenex.database.entity.transactions.PalmistryOrderDao
import com.tellenex.database.entity.transactions.PalmistryOrderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

// The purchase sync's models (PurchaseHandler and its products: palmistry, tarot, researches),
// written from their callers.

/** A store purchase as the sync follows it: the product, its token and store transaction, and how far it got. */
data class ContentRequest(
    val productId: String,
    val purchaseToken: String,
    val transactionId: String,
    val status: PurchaseSource,
)

/**
 * How far a purchase got. The order follows the stored transaction states (PaymentTransactionState
 * 1..4: waiting, paid locally, paid on the server, performing); UNSPECIFIED is any other state.
 */
enum class PurchaseSource {
    PENDING,
    PURCHASED_LOCAL,
    PURCHASED_SERVER_TRANSACTION,
    PURCHASED_SERVER_ORDER,
    UNSPECIFIED,
}

/** Why a purchase could not be turned into an order; the purchase listeners are told. */
enum class PurchaseError {
    TRANSACTION_CREATE_FAILED,
    FORBIDDEN_BY_VALIDATION,
    ORDER_CREATE_FAILED,
}

/** The outcome of looking for an earlier purchase to use for a product. */
enum class PurchaseCheckResult {
    NO_PURCHASES,
    FOUND_BUT_NEED_NEW,
    FOUND_AND_USED,
    FOUND_BUT_NOT_USED,
}

/** The server's answer to a transaction or order call. */
sealed class OrderResult

/** Not sent: no profile, or the purchase is not this device's. */
object OrderSkipped : OrderResult()

/** Sent, and refused with [status]. */
class OrderFailed(val status: OrderCreateStatus) : OrderResult()

/** Done; [response] is the server's answer. */
class OrderCompleted(val response: JSONObject) : OrderResult()

/** Told when a purchase fails ([onError]) or its order is made ([onSuccess] with the product's result). */
interface PurchaseListener {
    fun onError(error: PurchaseError)

    fun onSuccess(result: Any)
}

/** The purchase listeners of one product and its log. */
class ErrorReporter2 {
    @JvmField
    val listeners: MutableList<PurchaseListener> = CopyOnWriteArrayList()

    @JvmField
    var logger: NotificationSink? = null
}

/**
 * A purchase log: each line goes to the app log under [tag] and, with a [database], into the
 * billing database's log table (written in [scope]).
 */
class NotificationSink(
    private val scope: CoroutineScope?,
    private val database: BillingDatabase?,
    id: String,
    private val tag: String,
) {
    constructor(tag: String) : this(null, null, tag, tag)

    fun log(message: String) = write(LogEntity.LEVEL_INFO, message)

    fun logError(message: String) = write(LogEntity.LEVEL_ERROR, message)

    private fun write(level: Int, message: String) {
        Timber.tag(tag)
        if (level == LogEntity.LEVEL_ERROR) Timber.e(message) else Timber.d(message)
        val logs = database ?: return
        scope?.launch { logs.getPurchaseDao().insert(LogEntity(0, tag, level, message, System.currentTimeMillis())) }
    }
}

/** What a purchase buys (a research order, a tarot card...): [value] is its store product id. */
interface ProductId {
    fun value(): String
}

/** A product's stored orders, by id (the purchase token once the order is bound to a purchase). */
interface PurchaseRepository {
    suspend fun find(id: String): OrderEntry?

    suspend fun insert(entry: OrderEntry)

    /** Stores [newEntry] in place of [oldEntry] (one transaction). */
    suspend fun replace(newEntry: OrderEntry, oldEntry: OrderEntry)
}

/** Palmistry's orders as the purchase sync reads them (the billing database's palmistry orders). */
class PalmistryOrders(private val dao: PalmistryOrderDao) : PurchaseRepository {
    override suspend fun find(id: String): OrderEntry? = dao.findById(id)

    override suspend fun insert(entry: OrderEntry) = dao.insert(entry as PalmistryOrderEntity)

    override suspend fun replace(newEntry: OrderEntry, oldEntry: OrderEntry) =
        dao.update(newEntry as PalmistryOrderEntity, oldEntry as PalmistryOrderEntity)
}
