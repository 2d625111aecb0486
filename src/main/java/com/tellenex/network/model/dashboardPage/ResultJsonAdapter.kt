/*
 * Converts Result to and from a JSON object through Moshi's streaming API. fromJson collects value
 * and description by key using one shared String adapter, skips unrecognised keys, and builds
 * Result once the object ends. toJson writes value and then description.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "description")

    override fun fromJson(reader: JsonReader): Result {
        // The local is named value__, but errors report the JSON key value, as the second argument
        // to unexpectedNull and missingProperty shows.
        var value__: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is value and 1 is description, matching options. A JSON null for either key
            // throws immediately, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> value__ = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("value__", "value", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("description", "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"value":"3"}, description stays null, so construction throws missing-property
        // for description.
        return Result(
            value = value__ ?: throw missingProperty("value__", "value", reader),
            description = description ?: throw missingProperty("description", "description", reader)
        )
    }

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "value")

    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter").append('(').append("Result").append(')')
    }
}
