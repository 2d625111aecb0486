package purchase

import com.android.billingclient.api.Purchase

/** How the last purchase flow ended (BillingManager.purchaseState). */
sealed interface PurchaseResult

class PurchaseSucceeded(val purchase: Purchase) : PurchaseResult

/** The user left the purchase (or the screen after it) without a finished purchase. */
object PurchaseDismissed : PurchaseResult
