/*
 * Holds one currency offer: SKU, price mode, coin count and selection state.
 */
package com.tellenex.core.model

data class InternalCurrencyOfferModel(
    val skuId: String,
    val icon: Int,
    val text: Int,
    val price: OfferPriceMode,
    val coinsCount: Int,
    val selected: Boolean = false
)
