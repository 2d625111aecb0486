/*
 * Reads and writes GeocodingResponse JSON with Moshi, handing the features list to a list adapter
 * from the given Moshi. A one-bit mask records whether "features" appeared, which selects the
 * ordinary constructor or a cached default-argument constructor, so a missing key yields the
 * declared empty-list default.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GeocodingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeocodingResponse>() {

    private val options = JsonReader.Options.of("features")

    private val nullableListOfGeocodingResponseFeatureAdapter = moshi.adapter<List<GeocodingResponseFeature>>(
        Types.newParameterizedType(List::class.java, GeocodingResponseFeature::class.java),
        emptySet(), "features"
    )

    @Volatile
    private var constructorRef: Constructor<GeocodingResponse>? = null

    override fun toString() = "GeneratedJsonAdapter(GeocodingResponse)"

    override fun fromJson(reader: JsonReader): GeocodingResponse {
        reader.beginObject()
        var features: List<GeocodingResponseFeature>? = null

        // Bit 0 stays set until the features key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is stored as null and clears the bit, unlike a missing key.
                    features = nullableListOfGeocodingResponseFeatureAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFE means features was present, even with a null value, so it is passed exactly
        // as read.
        return if (mask == 0xFFFFFFFE.toInt()) {
            GeocodingResponse(
                features = features,
            )
        } else {
            val localConstructor = constructorRef ?: GeocodingResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Example: {} leaves mask -1 with bit 0 set, so the default emptyList() is used
            // instead of null; the final null fills the marker parameter.
            localConstructor.newInstance(
                features, mask, null,
            )
        }
    }

    /**
     * Writes a single features key; a null response throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, response: GeocodingResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("features")
        nullableListOfGeocodingResponseFeatureAdapter.toJson(writer, response.features)
        writer.endObject()
    }

}
