/*
 * Converts Period to and from a JSON object using Moshi's streaming reader and writer. fromJson
 * walks the object's keys, fills end and start through one shared String adapter, and builds
 * Period only after the object closes. toJson writes end and then start.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Period>() {
    private val options: JsonReader.Options = JsonReader.Options.of("end", "start")

    override fun fromJson(reader: JsonReader): Period {
        var end: String? = null
        var start: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position in options, so 0 is end and 1 is start. A repeated
            // key overwrites the earlier value, and an explicit JSON null throws at once.
            when (reader.selectName(options)) {
                0 -> end = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("end", "end", reader)
                1 -> start = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("start", "start", reader)
                -1 -> {
                    // Any other key, such as a stray id, is consumed together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error
        // here.
        return Period(
            end = end ?: throw missingProperty("end", "end", reader),
            start = start ?: throw missingProperty("start", "start", reader),
        )
    }

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "end")

    override fun toJson(writer: JsonWriter, value_: Period?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("end")
        stringAdapter.toJson(writer, value_.end)
        writer.name("start")
        stringAdapter.toJson(writer, value_.start)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter").append('(').append("Period").append(')')
    }
}
