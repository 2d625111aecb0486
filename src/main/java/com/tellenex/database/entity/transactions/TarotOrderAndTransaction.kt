/*
 * Pairs a tarot order with the payment transaction whose transactionId equals its
 * stoneTransactionId, or null when none matches.
 */
package com.tellenex.database.entity.transactions

import androidx.room.Embedded
import androidx.room.Relation

data class TarotOrderAndTransaction(
    @Embedded val order: TarotOrderEntity,

    @Relation(parentColumn = "stoneTransactionId", entityColumn = "transactionId")
    val transaction: PaymentTransactionEntity?
)
