/*
 * Lists how an offer can be paid: SUB_OR_COINS counts as both coins and subscription, while FREE
 * is neither.
 */
package com.tellenex.core.model

/**
 * Model showing offer payment method.
 */
enum class PriceEngine {
    FREE, COINS_ONLY, SUB_ONLY, SUB_OR_COINS;

    fun isCoins(): Boolean {
        return this == COINS_ONLY || this == SUB_OR_COINS
    }

    fun isSub(): Boolean {
        return this == SUB_ONLY || this == SUB_OR_COINS
    }
}
