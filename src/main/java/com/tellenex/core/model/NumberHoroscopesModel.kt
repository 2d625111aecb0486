/*
 * Describes one number horoscope entry, where only isLocked is mutable and it defaults to
 * unlocked.
 */
package com.tellenex.core.model

data class NumberHoroscopesModel(
    val id: Long,
    val title: String,
    val description: String,
    val number: Int,
    val isNew: Boolean,
    var isLocked: Boolean = false
)
