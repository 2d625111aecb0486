/*
 * Carries profile data decoded from JSON; all nine properties are nullable and default to null, so
 * a missing key leaves its property null.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds this type's adapter by looking up the class named ProfileJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Profile (
	@Json(name = "avatar") val avatar: Int? = null,
	@Json(name = "day") val day: Int? = null,
	@Json(name = "email") val email: String? = null,
	@Json(name = "hours") val hours: Int? = null,
	@Json(name = "minutes") val minutes: Int? = null,
	@Json(name = "month") val month: Int? = null,
	@Json(name = "name") val name: String? = null,
	@Json(name = "sex") val sex: Int? = null,
	@Json(name = "year") val year: Int? = null
)
