/*
 * Room row of the payment_transactions table, keyed by id, linking an orderId and sku to an
 * integer state.
 */
package com.tellenex.database.entity.transactions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "payment_transactions")
data class PaymentTransactionEntity(
    @PrimaryKey
    val id: String,
    val orderId: String,
    val sku: String,
    val state: Int
) {
    companion object
}
