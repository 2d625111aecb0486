/*
 * Converts Lucky to and from a JSON object whose integer keys, day and month, are both required.
 * One Int adapter reads and writes both values, and unknown keys are skipped. The object is built
 * only after the reader leaves it, so a missing key is reported with the reader's path.
 */
package com.tellenex.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class LuckyJsonAdapter(moshi: Moshi) : JsonAdapter<Lucky>() {
    private val options: JsonReader.Options = JsonReader.Options.of("day", "month")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "day")


    override fun fromJson(reader: JsonReader): Lucky {
        var day: Int? = null
        var month: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field fails immediately instead of leaving the local
                // unset.
                0 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
                1 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
                        reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"day": 5} throws for month, while {"month": 2, "day": 5} gives Lucky(5,
        // 2), because key order does not matter.
        return Lucky(
            day = day ?: throw Util.missingProperty("day", "day", reader),
            month = month ?: throw Util.missingProperty("month", "month", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Lucky?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        intAdapter.toJson(writer, value_.day)
        writer.name("month")
        intAdapter.toJson(writer, value_.month)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Lucky").append(')')
    }
}
