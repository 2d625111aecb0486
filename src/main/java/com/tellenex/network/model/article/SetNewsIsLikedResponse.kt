/*
 * Response payload with just one required Boolean success field.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetNewsIsLikedResponse(
  val success: Boolean
)
