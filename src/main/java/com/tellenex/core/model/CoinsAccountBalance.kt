package com.tellenex.core.model

/**
 * Represents the balance of the coins account.
 *
 * @property enabled Whether the balance account is enabled.
 * @property count The number of coins in the balance.
 */
data class CoinsAccountBalance(
    val enabled: Boolean,
    val count: Int
)
