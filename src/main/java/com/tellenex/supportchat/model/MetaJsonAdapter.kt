/*
 * Converts Meta to and from a JSON object with keys "platform", "request_id" and "type", using one
 * string adapter for both text fields and an Int adapter for "type". fromJson records which keys
 * arrived in a bit mask. It builds Meta directly when all three did, and otherwise goes through a
 * cached reflective constructor that fills missing fields with their defaults. toJson emits the
 * three keys in a fixed order.
 */
package com.tellenex.supportchat.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("platform", "request_id",
            "type")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "platform")

    /**
     * javaObjectType requests the adapter for the boxed Integer type, matching the nullable Int?
     * field.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Meta>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        var platform: String? = null
        var requestId: String? = null
        var type: Int? = null
        // Bits 0, 1 and 2 stand for platform, request_id and type; each is cleared when its key is
        // read, even if the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    platform = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    requestId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was present.
        // Example: {"type":2} clears only bit 2, leaving 0xfffffffb, so platform and requestId
        // come from the constructor defaults.
        if (mask0 == 0xfffffff8.toInt())  {
            return Meta(
                platform = platform,
                requestId = requestId,
                type = type
            )
        } else {
            // The parameter list is the three field types, then the Int mask and the marker class;
            // the call below passes null for the marker.
            val localConstructor: Constructor<Meta> = this.constructorRef ?:
                    Meta::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                platform,
                requestId,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("request_id")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("type")
        integerAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
