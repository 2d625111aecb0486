/*
 * Defines the orders_coins row: a coin order keyed by id, with its set type and a local creation
 * time in epoch milliseconds.
 */
package com.tellenex.database.entity.transactions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "orders_coins")
data class CoinsOrderEntity(
    @PrimaryKey val id: String,
    val coinsSetType: String,
    val localCreateTime: Long,
) {
    companion object {
        /**
         * Starts an unbound order with an empty id. Because id is the primary key, a second one
         * inserted through REPLACE overwrites the first.
         */
        fun createNew(sku: String) = CoinsOrderEntity(
            id = "",
            coinsSetType = sku,
            localCreateTime = System.currentTimeMillis()
        )
    }
}
