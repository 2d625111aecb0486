package billing

import com.tellenex.core.model.InternalCurrencyOfferModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BillingManager
import unnamed.ContextComponentHolder
import unnamed.PurchaseFlowState

/**
 * The coins' billing: a coin offer is bought through the store's purchase screen (the Play Billing
 * client of [BillingManager]). Coins are granted only by the purchase checks, never here.
 */
class CoinsBilling(private val manager: BillingManager) {
    suspend fun buy(offer: InternalCurrencyOfferModel): PurchaseFlowState = withContext(Dispatchers.Main) {
        manager.purchase(ContextComponentHolder.contextComponent.activity(), offer.skuId)
    }
}
