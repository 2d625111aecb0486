/*
 * Pairs a required numeric id with an optional name string.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdName(val id: Long, val name: String?)
