/*
 * Converts AlternativeHoroscopeItem to and from JSON using Moshi's streaming reader and writer.
 * fromJson matches each property name against a fixed option list, passes the value to a String or
 * Int adapter, and builds the item only after the object closes. toJson writes the three fields in
 * a fixed order. A JSON null in any field, or an absent field, stops parsing with an exception.
 */
package com.tellenex.network.model.dashboardPage

import unnamed.ErrorReporter
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlternativeHoroscopeItemJsonAdapter(moshi: Moshi) : JsonAdapter<AlternativeHoroscopeItem>() {
    /**
     * The index order here must match the when branches in fromJson: description is 0, id is 1 and
     * value is 2.
     */
    private val options = JsonReader.Options.of("description", "id", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): AlternativeHoroscopeItem {
        var description: String? = null
        var id: Int? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which sends it to the skip
            // branch.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip both its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A JSON null here throws instead of being stored; the error names the local as
                // value__ and the JSON key as value.
                2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
            }
        }
        reader.endObject()
        // Required-field checks run only after endObject, so a missing key is reported after the
        // whole object is read; a repeated key keeps the last value read.
        return AlternativeHoroscopeItem(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlternativeHoroscopeItem?) {
        // For a null item nothing is written to the writer, and the error is only reported.
        if (value_ == null) {
            ErrorReporter.reportError("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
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

    override fun toString(): String = IllegalStateErrors.buildString(46, "GeneratedJsonAdapter(AlternativeHoroscopeItem)")
}
