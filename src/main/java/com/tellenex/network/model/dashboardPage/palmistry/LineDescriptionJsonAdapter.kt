/*
 * Parses and writes LineDescription with a single String adapter shared by both fields. fromJson
 * loops over the object, rejects null values, skips unknown keys, then fails if either key is
 * absent; toJson always writes description before short.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LineDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LineDescription>() {
    /**
     * description is index 0 and short is index 1, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "short")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    /**
     * 37 equals 21 prefix characters plus 15 for "LineDescription" plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("LineDescription").append(')') }

    override fun fromJson(reader: JsonReader): LineDescription {
        var description: String? = null
        var short: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once; an empty string passes and is kept, which
                    // later makes isEmpty true.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                }
                1 -> {
                    short = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("short",
                            "short", reader)
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so a missing key is reported once the whole object has
        // been consumed.
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (short == null) {
            throw Util.missingProperty("short", "short", reader)
        }
        return LineDescription(
                description = description,
                short = short
        )
    }

    override fun toJson(writer: JsonWriter, value_: LineDescription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("short")
        stringAdapter.toJson(writer, value_.short)
        writer.endObject()
    }
}
