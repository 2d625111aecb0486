/*
 * Reads and writes GeocodingResponseFeature as JSON with Moshi, delegating strings and the two
 * list fields to adapters obtained from the given Moshi instance. fromJson walks the object's
 * keys, fills one local per property and clears one mask bit per key found, skipping unknown keys.
 * A complete mask calls the ordinary constructor; otherwise Kotlin's default-argument constructor
 * is looked up reflectively, cached, and given the mask so absent properties take their declared
 * defaults. toJson writes all five keys in a fixed order.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GeocodingResponseFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<GeocodingResponseFeature>() {

    /**
     * Key order here sets the indexes selectName returns below, so it must match the when
     * branches.
     */
    private val options = JsonReader.Options.of(
        "id",
        "text",
        "place_name",
        "center",
        "context"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    private val nullableListOfFloatAdapter = moshi.adapter<List<Float>>(
        Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
        emptySet(), "center"
    )

    private val nullableListOfGeoPointContextAdapter = moshi.adapter<List<GeoPointContext>>(
        Types.newParameterizedType(List::class.java, GeoPointContext::class.java),
        emptySet(), "context"
    )

    @Volatile
    private var constructorRef: Constructor<GeocodingResponseFeature>? = null

    override fun toString() = "GeneratedJsonAdapter(GeocodingResponseFeature)"

    override fun fromJson(reader: JsonReader): GeocodingResponseFeature {
        reader.beginObject()
        var id: String? = null
        var text: String? = null
        var placeName: String? = null
        var center: List<Float>? = null
        var context: List<GeoPointContext>? = null

        // -1 sets every bit; bits 0 to 4 stand for id, text, place_name, center and context, and
        // each is cleared once its key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed so the reader sits on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for this non-null String property throws instead of falling back
                    // to the default.
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    text =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    placeName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("placeName", "place_name", reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    // An explicit null is kept and still clears the bit, so it overrides the
                    // default just as a value would.
                    center = nullableListOfFloatAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    context = nullableListOfGeoPointContextAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFE0 is -1 with the low five bits cleared, meaning every key appeared; the casts
        // hold because the three string locals were only assigned non-null.
        return if (mask == 0xFFFFFFE0.toInt()) {
            GeocodingResponseFeature(
                id = id as String,
                text = text as String,
                placeName = placeName as String,
                center = center,
                context = context,
            )
        } else {
            // Two threads may both do the lookup before either stores it; each then stores an
            // equivalent constructor.
            val localConstructor = constructorRef ?: GeocodingResponseFeature::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Example: only id and text present leaves mask 0xFFFFFFFC, so bits 2 to 4 make this
            // constructor use "" for placeName and null for center and context; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                id, text, placeName, center, context, mask, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, feature: GeocodingResponseFeature?) {
        if (feature == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, feature.id)
        writer.name("text")
        stringAdapter.toJson(writer, feature.text)
        writer.name("place_name")
        stringAdapter.toJson(writer, feature.placeName)
        writer.name("center")
        nullableListOfFloatAdapter.toJson(writer, feature.center)
        writer.name("context")
        nullableListOfGeoPointContextAdapter.toJson(writer, feature.context)
        writer.endObject()
    }

}
