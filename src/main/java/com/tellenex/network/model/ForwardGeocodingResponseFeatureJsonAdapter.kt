/*
 * Converts forward-geocoding features between JSON and objects, reading six known keys and
 * skipping any others. fromJson records in a bit mask which keys appeared. If all six were seen,
 * it calls the constructor directly; otherwise it uses a cached reflective constructor that lets
 * the class defaults fill the gaps. toJson writes all six keys in a fixed order.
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

class ForwardGeocodingResponseFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<ForwardGeocodingResponseFeature>() {
    /**
     * The index each name gets here, 0 to 5, is both the branch taken in fromJson and the mask bit
     * that branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "place_name", "center", "context", "relevance")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableListOfFloatAdapter: JsonAdapter<List<Float>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "center")

    private val nullableListOfGeoPointContextAdapter: JsonAdapter<List<GeoPointContext>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GeoPointContext::class.java), emptySet(), "context")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "relevance")

    /**
     * Looked up on the first read that lacks a key and reused afterwards; volatile so that a
     * reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ForwardGeocodingResponseFeature>? = null

    override fun fromJson(reader: JsonReader): ForwardGeocodingResponseFeature {
        reader.beginObject()
        var id: String? = null
        var text: String? = null
        var placeName: String? = null
        var center: List<Float>? = null
        var context: List<GeoPointContext>? = null
        var relevance: Float? = null
        // Starts with every bit set. Bits 0 to 5 stand for id, text, place_name, center, context
        // and relevance, and each is cleared once its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null string field fails here, whereas an
                    // absent key is accepted and later gets its default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    placeName = stringAdapter.fromJson(reader)
                    if (placeName == null) {
                        throw Util.unexpectedNull("placeName", "place_name", reader)
                    }

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // An explicit null is kept for the nullable fields, and a repeated key simply
                    // overwrites the earlier value.
                    center = nullableListOfFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    context = nullableListOfGeoPointContextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    relevance = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits cleared, meaning every key was read. The non-null
        // assertions below hold because each cleared bit follows a null-checked read.
        if (mask0 == -64) {
            return ForwardGeocodingResponseFeature(
                id = id!!,
                text = text!!,
                placeName = placeName!!,
                center = center,
                context = context,
                relevance = relevance
            )
        }
        // Some properties were absent: the synthetic constructor fills in their defaults
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: ForwardGeocodingResponseFeature::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            kotlin.collections.List::class.java,
            kotlin.collections.List::class.java,
            Float::class.javaObjectType,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        // Bits still set in the mask tell the constructor which parameters take defaults. With
        // only id and text read, mask0 is -4, so place_name, center, context and relevance fall
        // back to their defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            text,
            placeName,
            center,
            context,
            relevance,
            mask0,
            null
        )
    }

    /**
     * Writes keys in the order id, text, place_name, center, context, relevance; a null value is
     * refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ForwardGeocodingResponseFeature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("place_name")
        stringAdapter.toJson(writer, value.placeName)
        writer.name("center")
        nullableListOfFloatAdapter.toJson(writer, value.center)
        writer.name("context")
        nullableListOfGeoPointContextAdapter.toJson(writer, value.context)
        writer.name("relevance")
        nullableFloatAdapter.toJson(writer, value.relevance)
        writer.endObject()
    }

    override fun toString(): String {
        return IllegalStateErrors.buildString(53, "GeneratedJsonAdapter(ForwardGeocodingResponseFeature)")
    }
}
