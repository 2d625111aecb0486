/*
 * A lucky-day result: either none in the month, or a day and month number with a description.
 */
package com.tellenex.numerology2.widgets

sealed class LuckyDay {
    data object NoInMonth : LuckyDay()

    data class LuckyDayInMonth(
        val day: Int,
        val month: Int,
        val description: String,
    ) : LuckyDay()
}
