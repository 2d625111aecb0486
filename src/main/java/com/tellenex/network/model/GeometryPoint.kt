/*
 * Holds a longitude and latitude as two required float values.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeometryPoint(val longitude: Float, val latitude: Float)
