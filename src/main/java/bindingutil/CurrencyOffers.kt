package bindingutil

import com.tellenex.core.model.InternalCurrencyOfferModel
import com.tellenex.core.model.OfferPriceMode
import com.tellenex.numerology2.R
import products.CoinProducts

/** The shop's coin offers before the backend's coin set overwrites them by position. */
object CurrencyOffers {
    private val coins = intArrayOf(100, 500, 1000)

    /** A new list each time: the shop overwrites its items. The price is the store's, once it answered. */
    fun defaultOffers(): ArrayList<InternalCurrencyOfferModel> =
        CoinProducts.ids.mapIndexedTo(ArrayList()) { i, id ->
            InternalCurrencyOfferModel(id, R.drawable.bg_coins_price, R.string.buy_currency_offer, OfferPriceMode.Ordinal(""), coins[i])
        }
}
