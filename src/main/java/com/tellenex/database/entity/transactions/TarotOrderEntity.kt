/*
 * Defines the orders_tarot row, keyed by a string id, and builds new unbound orders stamped with
 * the current time and its yyyy-MM-dd day. That day string is the form the DAO's date filter
 * compares as text.
 */
package com.tellenex.database.entity.transactions

import android.annotation.SuppressLint
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date

@Entity(
    tableName = "orders_tarot",
)
data class TarotOrderEntity(
    @PrimaryKey
    val id: String,
    val cardId: Int,
    val date: String,
    val localCreateTime: Long
) {

    companion object {

        @SuppressLint("SimpleDateFormat")
        private val formatter = SimpleDateFormat("yyyy-MM-dd")

        // A new order has no id until it is bound to a payment.
        fun createNew(cardId: Int) = System.currentTimeMillis().let { TarotOrderEntity(
            id = "",
            cardId = cardId,
            date = formatDate(it),
            localCreateTime = it
        ) }

        /**
         * Uses the default time zone, so the day is local to the device.
         */
        fun formatDate(localCreateTime: Long): String =
            formatter.format(Date(localCreateTime))

    }

}
