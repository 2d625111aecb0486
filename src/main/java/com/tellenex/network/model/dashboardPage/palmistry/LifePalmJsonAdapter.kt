/*
 * Reads and writes LifePalm JSON through one Moshi adapter each for Center, End and Start, looked
 * up once at construction. fromJson gathers the three values into nullable locals, skipping
 * unknown keys, and builds LifePalm only after confirming each key was present and non-null;
 * toJson writes them back in options order.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LifePalmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LifePalm>() {
    /**
     * Indices 0, 1 and 2 map to center, end and start in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("center", "end", "start")

    private val centerAdapter: JsonAdapter<Center> = moshi.adapter(Center::class.java, emptySet(),
            "center")

    private val endAdapter: JsonAdapter<End> = moshi.adapter(End::class.java, emptySet(), "end")

    private val startAdapter: JsonAdapter<Start> = moshi.adapter(Start::class.java, emptySet(),
            "start")

    /**
     * 30 is the exact result length: 21 prefix characters, 8 for "LifePalm" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("LifePalm").append(')') }

    override fun fromJson(reader: JsonReader): LifePalm {
        var center: Center? = null
        var end: End? = null
        var start: Start? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys overwrite earlier values, so the last one wins; unknown keys return -1
            // and are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    center = centerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("center",
                            "center", reader)
                }
                1 -> {
                    end = endAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end",
                            reader)
                }
                2 -> {
                    start = startAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                            "start", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null; checks run center, end, start, so the
        // error names the first missing one in that order.
        if (center == null) {
            throw Util.missingProperty("center", "center", reader)
        }
        if (end == null) {
            throw Util.missingProperty("end", "end", reader)
        }
        if (start == null) {
            throw Util.missingProperty("start", "start", reader)
        }
        return LifePalm(
                center = center,
                end = end,
                start = start
        )
    }

    override fun toJson(writer: JsonWriter, value_: LifePalm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("center")
        centerAdapter.toJson(writer, value_.center)
        writer.name("end")
        endAdapter.toJson(writer, value_.end)
        writer.name("start")
        startAdapter.toJson(writer, value_.start)
        writer.endObject()
    }
}
