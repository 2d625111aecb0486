/*
 * Holds nine required, non-null fields, six Int and three String, which EasternJsonAdapter reads
 * from and writes to JSON.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Eastern(
    val bad: Int,
    val cons: String,
    val description: String,
    val friend: Int,
    val love: Int,
    val marriage: Int,
    val number1: Int,
    val number2: Int,
    val pros: String
)
