package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tellenex.numerology2.ui.base.BaseViewModel
import products.CoinProducts
import unnamed.BillingComponentHolder
import unnamed.BillingProducts
import unnamed.ComponentProvider
import unnamed.ContextComponentHolder
import unnamed.HomeState
import unnamed.SessionManager

/** The shop's state: the backend's coin set (the home data the activity's session holds) and the offer opened. */
class BuyCurrencyViewModel : BaseViewModel() {

    /** The home data of the activity's session; its coinsSet overwrites the default offers. */
    val coinsSet: LiveData<HomeState> by lazy {
        ViewModelProvider(ContextComponentHolder.contextComponent.activity() as ViewModelStoreOwner, ComponentProvider(17))[SessionManager::class.java].stateFlow
    }

    /** The coins the content that sent the user here costs (0 when the shop was opened by hand). */
    var requiredPrice = 0

    /** The shop opens on [productId]: the coin products are registered for the store to price. */
    fun openOffer(productId: String, price: Int) {
        requiredPrice = price
        BillingProducts.productIds.addAll(CoinProducts.ids + productId)
        BillingComponentHolder.billingComponent.billingManager().loadProducts()
    }
}
