/*
 * Converts geocoding context entries between JSON and objects, reading id, short_code and text and
 * skipping other keys. A bit mask records which keys appeared. When all three did, the constructor
 * is called directly; otherwise a cached reflective constructor applies the class defaults to the
 * missing ones.
 */
package com.tellenex.network.model

import java.lang.reflect.Constructor

import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeoPointContextJsonAdapter(moshi: Moshi) : JsonAdapter<GeoPointContext>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "short_code", "text")

    /**
     * Shared by all three fields; it accepts JSON null, so no field here fails on null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<GeoPointContext>? = null

    override fun fromJson(reader: JsonReader): GeoPointContext {
        reader.beginObject()
        var id: String? = null
        var shortCode: String? = null
        var text: String? = null
        // Bits 0, 1 and 2 stand for id, short_code and text; each is cleared when its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is stored as null, while an absent key leaves its bit set
                    // and later gets an empty string.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    shortCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, meaning all three keys were read.
        if (mask0 == 0xfffffff8.toInt()) {
            return GeoPointContext(
                id = id,
                shortCode = shortCode,
                text = text
            )
        }
        // Some properties were absent: the synthetic constructor fills in their defaults
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: GeoPointContext::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        // With only text read the mask is -5, so id and shortCode take their empty-string defaults
        // while text keeps the value read.
        return localConstructor.newInstance(
            id,
            shortCode,
            text,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GeoPointContext?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("short_code")
        nullableStringAdapter.toJson(writer, value.shortCode)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        return IllegalStateErrors.buildString(37, "GeneratedJsonAdapter(GeoPointContext)")
    }
}
