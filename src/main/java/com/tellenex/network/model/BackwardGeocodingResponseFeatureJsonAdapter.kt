/*
 * Moshi adapter between a JSON object and BackwardGeocodingResponseFeature. Unknown keys are
 * skipped, explicit nulls throw, and a bit mask decides between the direct constructor and the
 * reflective defaults constructor. All three fields are strings, so one adapter serves them all.
 * The Kotlin property placeName is read from and written to the place_name key.
 */
package com.tellenex.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BackwardGeocodingResponseFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<BackwardGeocodingResponseFeature>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "place_name")

    /**
     * The adapter is requested for the id property but reused for text and placeName, since all
     * three are String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(BackwardGeocodingResponseFeature)"

    override fun fromJson(reader: JsonReader): BackwardGeocodingResponseFeature {
        var id: String? = null
        var text: String? = null
        var placeName: String? = null
        // Bits 0, 1 and 2 are cleared when id, text and place_name are read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id",
                            reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text",
                            reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    placeName = stringAdapter.fromJson(reader)
                    if (placeName == null) {
                        // The error names both the Kotlin property and its JSON key, which differ
                        // only for this field.
                        throw Util.unexpectedNull("placeName", "place_name", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only a full set of keys reaches 0xfffffff8; for a feature with just place_name the mask
        // is 0xfffffffb, so id and text fall back to empty strings.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return BackwardGeocodingResponseFeature(
                id = id!!,
                text = text!!,
                placeName = placeName!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor: Constructor<BackwardGeocodingResponseFeature>? = constructorRef
            // Looked up once and stored in the volatile constructorRef; the signature is three
            // Strings, the int mask and the marker type.
            if (localConstructor == null) {
                localConstructor = BackwardGeocodingResponseFeature::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Fields never read are passed as null, and the set mask bits make the constructor
            // replace them with defaults.
            return localConstructor.newInstance(
                id,
                text,
                placeName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BackwardGeocodingResponseFeature?) {
        // Nulls must be handled by a nullSafe wrapper; this adapter only writes non-null features.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("place_name")
        stringAdapter.toJson(writer, value_.placeName)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<BackwardGeocodingResponseFeature>? = null
}
