/*
 * Parses and writes Japan as a JSON object keyed "description", "id" and "value". Parsing scans
 * the keys once, assigning recognised ones by their options index and skipping the others, and
 * builds Japan only when all three are non-null at the end. Writing opens an object and emits the
 * three fields in fixed order. The Moshi-supplied String and Int adapters are created once and
 * used by both directions.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class JapanJsonAdapter(moshi: Moshi) : JsonAdapter<Japan>() {
    /**
     * The index of each name here drives the when branches, so this list and the branches must
     * change together.
     */
    private val options = JsonReader.Options.of("description", "id", "value")
    private val stringAdapter = moshi.adapter<String>(String::class.java, Util.NO_ANNOTATIONS, "description")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, Util.NO_ANNOTATIONS, "id")

    override fun toString(): String = "GeneratedJsonAdapter(Japan)"
    override fun fromJson(reader: JsonReader): Japan {
        reader.beginObject()
        var description: String? = null
        var id: Int? = null
        var value: String? = null
        // With input {"id":5,"id":6}, id ends as 6 because a later duplicate overwrites.
        // description and value are then missing, so construction throws.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Null values are refused for every field, matching the non-null properties of
                // Japan.
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        return Japan(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Null Japan values are rejected outright instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Japan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three keys are written in the same order each time.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
