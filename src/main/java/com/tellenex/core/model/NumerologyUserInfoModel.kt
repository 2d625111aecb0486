/*
 * Pairs a numerology text and value with an optional image id or image URL.
 */
package com.tellenex.core.model

data class NumerologyUserInfoModel(
    val id: Long,
    val text: String,
    val value: String,
    val imageResId: Int = 0,
    val imageResUrl: String = ""
)
