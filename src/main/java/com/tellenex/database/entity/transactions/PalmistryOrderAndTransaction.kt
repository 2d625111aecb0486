/*
 * Holds one palmistry order together with the payment transaction whose id equals the order's id,
 * or null.
 */
package com.tellenex.database.entity.transactions

import androidx.room.Embedded
import androidx.room.Relation

data class PalmistryOrderAndTransaction(
    @Embedded val order: PalmistryOrderEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id"
    )
    val transaction: PaymentTransactionEntity?
)
