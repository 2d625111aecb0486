/*
 * Converts between JSON objects and BackwardGeocodingResponse for Moshi, reading and writing a
 * single features key through a nested list adapter. fromJson records in a bitmask whether
 * features appeared. If it did, fromJson calls the constructor directly; if not, it goes through a
 * cached reflective defaults constructor so the class's declared default applies. toJson writes
 * the features key and hands the list, possibly null, to the list adapter.
 */
package com.tellenex.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import unnamed.ErrorReporter
import com.squareup.moshi.Moshi
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class BackwardGeocodingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackwardGeocodingResponse>() {
    /**
     * selectName returns 0 for "features" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("features")

    /**
     * Typed as a nullable List<BackwardGeocodingResponseFeature>, so a JSON null is stored as a
     * null list rather than rejected.
     */
    private val nullableListOfBackwardGeocodingResponseFeatureAdapter:
            JsonAdapter<List<BackwardGeocodingResponseFeature>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BackwardGeocodingResponseFeature::class.java
            ),
            NO_ANNOTATIONS,
            "features"
        )

    /**
     * Looked up on the first call that needs it and reused afterwards; volatile so other threads
     * see the cached reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BackwardGeocodingResponse>? = null

    override fun toString(): String =
        IllegalStateErrors.buildString(47, "GeneratedJsonAdapter(BackwardGeocodingResponse)")

    override fun fromJson(reader: JsonReader): BackwardGeocodingResponse {
        reader.beginObject()

        var features: List<BackwardGeocodingResponseFeature>? = null
        // All bits set means every parameter keeps its default; reading features clears bit 0,
        // giving 0xfffffffe, which is -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    features = nullableListOfBackwardGeocodingResponseFeatureAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Equals -2 whenever features was read, even as JSON null, so null is passed as is; an
        // input of {} leaves mask0 at -1.
        if (mask0 == 0xfffffffe.toInt()) {
            return BackwardGeocodingResponse(
                features = features
            )
        } else {
            // The (List, int, DefaultConstructorMarker) signature is the synthetic one Kotlin
            // emits for default arguments; set bits in the int select defaulted parameters.
            val localConstructor: Constructor<BackwardGeocodingResponse> =
                constructorRef ?: BackwardGeocodingResponse::class.java.getDeclaredConstructor(
                    /* features = */ kotlin.collections.List::class.java,
                    /* p1 = */ kotlin.Int::class.javaPrimitiveType,
                    /* p2 = */ Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                /* features = */ features,
                /* p1 = */ mask0,
                /* p2 = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BackwardGeocodingResponse?) {
        if (value_ == null) {
            ErrorReporter.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("features")
        nullableListOfBackwardGeocodingResponseFeatureAdapter.toJson(writer, value_.features)
        writer.endObject()
    }
}
