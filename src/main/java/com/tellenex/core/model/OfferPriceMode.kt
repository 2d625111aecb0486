/*
 * Closed set of three offer price variants, each exposing its price as a string.
 */
package com.tellenex.core.model

sealed class OfferPriceMode {
    abstract val price: String

    data class Ordinal(override val price: String) : OfferPriceMode()

    data class HotPrice(override val price: String) : OfferPriceMode()

    /**
     * Only this variant also keeps an old price.
     */
    data class Discount(
        override val price: String,
        val oldPrice: String
    ) : OfferPriceMode()
}
