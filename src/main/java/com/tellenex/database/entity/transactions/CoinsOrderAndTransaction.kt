/*
 * Pairs a coin order with the payment transaction sharing its id, or null if none.
 */
package com.tellenex.database.entity.transactions

import androidx.room.Embedded
import androidx.room.Relation

data class CoinsOrderAndTransaction(
    @Embedded val order: CoinsOrderEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id"
    )
    val transaction: PaymentTransactionEntity?
)
