/*
 * Describes one other-horoscope entry with an integer image and an immutable lock flag.
 */
package com.tellenex.core.model

data class OtherHoroscopesModel(
    val id: Long,
    val title: String,
    val description: String,
    val image: Int,
    val isNew: Boolean,
    val isLocked: Boolean = false,
)
