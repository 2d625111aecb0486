package unnamed

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** The one-time products (research topics' product ids) the screens registered for the store to price. */
object BillingProducts {
    @JvmField
    val productIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
}

/**
 * The billing module's manager: the Play Billing client, and the store's details (prices) of the
 * registered products. It buys nothing: purchases go through the purchase screens, and the
 * billing state answers "not purchased".
 */
class BillingManager(private val context: Context) {
    /** How the last purchase flow ended; null while none ended (nothing here buys). */
    val purchaseState = kotlinx.coroutines.flow.MutableStateFlow<purchase.PurchaseResult?>(null)
    private val details = ConcurrentHashMap<String, ProductDetails>()

    private val client: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    /** The store's formatted price of [productId]; null until the store has answered for it. */
    fun priceOf(productId: String?): String? =
        productId?.let { details[it]?.oneTimePurchaseOfferDetails?.formattedPrice }

    /** Asks the store for the registered products not priced yet; [onLoaded] runs when it answered. */
    fun loadProducts(onLoaded: () -> Unit = {}) {
        val missing = synchronized(BillingProducts.productIds) { BillingProducts.productIds.filter { !details.containsKey(it) } }
        if (missing.isEmpty()) return onLoaded()
        val query = {
            val params = QueryProductDetailsParams.newBuilder().setProductList(missing.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            }).build()
            client.queryProductDetailsAsync(params) { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    list.forEach { details[it.productId] = it }
                }
                onLoaded()
            }
        }
        if (client.isReady) return query()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) query()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Starts the store's purchase of [productId] (the store's own purchase screen); the purchase is
     * granted only by the purchase checks, not here. WAITING when the screen is up; an error when
     * the store does not know the product (yet) or refuses.
     */
    fun purchase(activity: android.app.Activity, productId: String): PurchaseFlowState {
        val product = details[productId] ?: run {
            BillingProducts.productIds.add(productId)
            loadProducts()
            return PurchaseFlowState.INTERNAL_BILLING_ERROR
        }
        val params = com.android.billingclient.api.BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build())
        ).build()
        val result = client.launchBillingFlow(activity, params)
        return when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> PurchaseFlowState.WAITING
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> PurchaseFlowState.HAS_OTHER_UNCONSUMED
            BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseFlowState.SKIP_AS_CANCELLATION
            else -> PurchaseFlowState.INTERNAL_BILLING_ERROR
        }
    }
}
