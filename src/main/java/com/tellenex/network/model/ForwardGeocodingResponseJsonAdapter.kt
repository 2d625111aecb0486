/*
 * Converts a geocoding response holding a single features list between JSON and objects, skipping
 * any other keys. Reading tracks in a one-bit mask whether features appeared. When it did not, the
 * response is built through a cached reflective constructor so the class default applies.
 */
package com.tellenex.network.model

import java.lang.reflect.Constructor

import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForwardGeocodingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ForwardGeocodingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("features")

    private val nullableListOfForwardGeocodingResponseFeatureAdapter: JsonAdapter<List<ForwardGeocodingResponseFeature>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ForwardGeocodingResponseFeature::class.java), emptySet(), "features")

    @Volatile
    private var constructorRef: Constructor<ForwardGeocodingResponse>? = null

    override fun fromJson(reader: JsonReader): ForwardGeocodingResponse {
        reader.beginObject()
        var features: List<ForwardGeocodingResponseFeature>? = null
        // Bit 0 stands for features: -2 means the key was read, and -1 that it was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is passed straight to the constructor, so only a missing
                    // key triggers the default.
                    features = nullableListOfForwardGeocodingResponseFeatureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return ForwardGeocodingResponse(features)
        }
        // Property was absent: the synthetic constructor fills in its default
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: ForwardGeocodingResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // Cached for later reads; volatile makes the stored reference visible to other
            // threads.
            constructorRef = it
        }
        // Passing mask -1 marks features as absent, and the null fills the marker parameter.
        return localConstructor.newInstance(
            features,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ForwardGeocodingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("features")
        // The features key is written even when the list is null; the nullable adapter decides the
        // value written.
        nullableListOfForwardGeocodingResponseFeatureAdapter.toJson(writer, value.features)
        writer.endObject()
    }

    override fun toString(): String {
        return IllegalStateErrors.buildString(46, "GeneratedJsonAdapter(ForwardGeocodingResponse)")
    }
}
