/*
 * Holds a day and month; today() fills them from the current local date.
 */
package com.tellenex.network.model

import java.util.Date

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lucky(val day: Int, val month: Int) {
    companion object {
        /**
         * Date.month counts from zero, so a date in March gives month 3, while date is already the
         * day of the month.
         */
        fun today(): Lucky = Date().run { Lucky(date, month + 1) }
    }
}
