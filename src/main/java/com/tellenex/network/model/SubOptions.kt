/*
 * Option with a required sku and an optional order, default flag and image.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubOptions(val sku: String, val order: Int?, val default: Boolean?,val image: String?)
