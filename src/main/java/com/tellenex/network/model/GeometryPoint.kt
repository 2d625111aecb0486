package com.tellenex.network.model

import unnamed.JsonClass

/**
 * Both coordinates are required and non-null; there are no defaults to fall back on.
 */
@JsonClass(generateAdapter = true)
data class GeometryPoint(val longitude: Float, val latitude: Float)
