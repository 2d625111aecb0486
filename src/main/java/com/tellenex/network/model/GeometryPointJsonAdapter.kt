/*
 * Converts a point between a JSON object with longitude and latitude keys and its two-float model.
 * Both keys are required and non-null, so reading fails on a missing or null value and needs no
 * mask or reflective constructor.
 */
package com.tellenex.network.model

import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeometryPointJsonAdapter(moshi: Moshi) : JsonAdapter<GeometryPoint>() {
    private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude")

    /**
     * Shared by both coordinates.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "longitude")

    override fun fromJson(reader: JsonReader): GeometryPoint {
        reader.beginObject()
        var longitude: Float? = null
        var latitude: Float? = null
        // Unknown keys are skipped whole, and a repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    longitude = floatAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }

                1 -> {
                    latitude = floatAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each coordinate must have been read, or a missing key throws naming both the property
        // and its JSON key, so {"longitude": 1.5} fails on latitude.
        return GeometryPoint(
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader)
        )
    }

    /**
     * Writes both keys in a fixed order, longitude first; a null value is refused.
     */
    override fun toJson(writer: JsonWriter, value: GeometryPoint?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("longitude")
        floatAdapter.toJson(writer, value.longitude)
        writer.name("latitude")
        floatAdapter.toJson(writer, value.latitude)
        writer.endObject()
    }

    override fun toString(): String {
        return IllegalStateErrors.buildString(35, "GeneratedJsonAdapter(GeometryPoint)")
    }
}
