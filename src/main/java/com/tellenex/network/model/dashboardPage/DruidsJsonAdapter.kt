/*
 * Maps a Druids object to and from a JSON object with the required keys "description", "id" and
 * "value". Reading accepts the keys in any order, ignores unknown ones and fails on a null or
 * missing value. Writing always outputs all three keys in that order.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DruidsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Druids>() {

    private val options: JsonReader.Options = JsonReader.Options.of("description",
        "id", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * Uses the primitive int adapter, so id must be a JSON number that fits in an Int; a
     * fractional or out-of-range number fails the read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    override fun fromJson(
        reader: JsonReader
    ): Druids {
        var description: String? = null
        var id: Int? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested objects or arrays, so unknown keys holding
                    // values of any shape are passed over.
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                2 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                }
            }
        }
        reader.endObject()
        // Absence is checked in the order description, id, value, so the first missing field in
        // that order decides which error is thrown.
        return Druids(
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Druids?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 32 is only the builder's initial capacity; the text produced is 28 characters long.
     */
    override fun toString(): String =
        buildString(32) {
        append("GeneratedJsonAdapter(").append("Druids").append(')')
    }
}
