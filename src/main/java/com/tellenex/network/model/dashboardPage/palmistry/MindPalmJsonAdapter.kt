/*
 * Reads and writes MindPalm as a JSON object holding center, end and start, each handled by an
 * adapter that Moshi supplies when this adapter is built. Parsing collects the three values in any
 * key order and ignores unrecognised keys. The result is constructed only after the object closes.
 * Writing rejects a null value and emits the keys in the order center, end, start.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MindPalmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MindPalm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("center", "end", "start")

    private val centerAdapter: JsonAdapter<Center> = moshi.adapter(Center::class.java,
        emptySet(), "center")

    private val endAdapter: JsonAdapter<End> = moshi.adapter(End::class.java,
        emptySet(), "end")

    private val startAdapter: JsonAdapter<Start> = moshi.adapter(Start::class.java,
        emptySet(), "start")

    override fun fromJson(reader: JsonReader): MindPalm? {
        var center: Center? = null
        var end: End? = null
        var start: Start? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indexes 0, 1 and 2 follow the order of the names in options. A JSON null for a
                // known key fails immediately, and a key seen twice keeps its last value.
                0 -> center = centerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("center", "center", reader)
                1 -> end = endAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
                2 -> start = startAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with its name, or the reader would stay
                    // inside the unknown entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared triggers a missing-property exception here, so all three are
        // required.
        return MindPalm(
            center = center ?: throw Util.missingProperty("center", "center", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader),
            start = start ?: throw Util.missingProperty("start", "start", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: MindPalm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("center")
        centerAdapter.toJson(writer, value.center)

        writer.name("end")
        endAdapter.toJson(writer, value.end)

        writer.name("start")
        startAdapter.toJson(writer, value.start)
        writer.endObject()
    }
    /**
     * 30 is the exact length of the resulting text: 21 characters of prefix, 8 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MindPalm").append(')') }
}
