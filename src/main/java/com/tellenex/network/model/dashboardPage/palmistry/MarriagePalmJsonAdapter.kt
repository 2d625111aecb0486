/*
 * Converts MarriagePalm to and from a JSON object with the keys center, end and start, handing
 * each value to a nested adapter taken from the Moshi instance at construction. fromJson fills
 * three nullable locals in whatever order the keys arrive and builds the object only after the
 * closing brace is read. toJson writes the same three keys in a fixed order.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarriagePalmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarriagePalm>() {
    /**
     * Each name's position here is the index that selectName returns, so reordering these names
     * means reordering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("center", "end", "start")

    private val centerAdapter: JsonAdapter<Center> = moshi.adapter(Center::class.java,
        emptySet(), "center")

    private val endAdapter: JsonAdapter<End> = moshi.adapter(End::class.java,
        emptySet(), "end")

    private val startAdapter: JsonAdapter<Start> = moshi.adapter(Start::class.java,
        emptySet(), "start")

    override fun fromJson(reader: JsonReader): MarriagePalm? {
        var center: Center? = null
        var end: End? = null
        var start: Start? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, while an explicit JSON null for any
            // known key throws at once instead of being stored.
            when (reader.selectName(options)) {
                0 -> center = centerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("center",
                    "center", reader)
                1 -> end = endAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end",
                    "end", reader)
                2 -> start = startAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                    "start", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipping only the name would leave the reader on the
                    // unknown value and misalign the next selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, after endObject, naming the missing property.
        return MarriagePalm(
            center = center ?: throw Util.missingProperty("center", "center", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader),
            start = start ?: throw Util.missingProperty("start", "start", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: MarriagePalm?) {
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
     * The capacity of 34 is 21 + 12 + 1 characters of appended text, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MarriagePalm").append(')') }
}
