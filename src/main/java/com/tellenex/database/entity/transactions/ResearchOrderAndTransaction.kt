/*
 * Pairs a research order with its payment transaction, which may be absent.
 */
package com.tellenex.database.entity.transactions

data class ResearchOrderAndTransaction(
    val order: ResearchOrderEntity,
    val transaction: PaymentTransactionEntity?
)
