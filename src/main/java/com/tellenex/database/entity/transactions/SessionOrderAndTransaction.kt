/*
 * Pairs a session order row with the payment transaction that has the same transaction_id, or null
 * when no row matches.
 */
package com.tellenex.database.entity.transactions

import androidx.room.Embedded
import androidx.room.Relation

data class SessionOrderAndTransaction(
    @Embedded
    val order: SessionOrderEntity,

    @Relation(
        parentColumn = "transaction_id",
        entityColumn = "transaction_id"
    )
    val transaction: PaymentTransactionEntity?
)
