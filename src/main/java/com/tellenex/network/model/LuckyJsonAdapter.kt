package com.tellenex.network.model

import com.squareup.moshi.internal.Util as aj8
import com.squareup.moshi.JsonWriter as h64
import com.squareup.moshi.JsonAdapter as m44
import com.squareup.moshi.JsonReader.Options as u54
import com.squareup.moshi.Moshi as v55
import com.squareup.moshi.JsonReader as w54

public class LuckyJsonAdapter(moshi: v55) : m44<Lucky>() {
    private val options: u54 = u54.of("day", "month")

    /**
     * One Int adapter reads both day and month.
     */
    private val intAdapter: m44<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "day")


    override fun fromJson(reader: w54): Lucky {
        var day: Int? = null
        var month: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> day = intAdapter.fromJson(reader) ?: throw aj8.unexpectedNull("day", "day", reader)
                1 -> month = intAdapter.fromJson(reader) ?: throw aj8.unexpectedNull("month", "month",
                        reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key missing makes parsing throw. Values are kept as sent, with no range check,
        // unlike today(), which always yields a month from 1 to 12.
        return Lucky(
            day = day ?: throw aj8.missingProperty("day", "day", reader),
            month = month ?: throw aj8.missingProperty("month", "month", reader)
        )
    }

    override fun toJson(writer: h64, value_: Lucky?) {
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
