/*
 * Maps SuccessPalm to and from a JSON object whose center, end and start values are each decoded
 * by the adapter Moshi supplies for that type. Reading accepts the keys in any order and skips
 * unknown keys. It builds SuccessPalm only when all three were present and non-null. Writing emits
 * center, end and start in that order.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class SuccessPalmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuccessPalm>() {

    /**
     * Indices 0, 1 and 2 from selectName map to center, end and start in this order, matching the
     * when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("center", "end", "start")

    private val centerAdapter: JsonAdapter<Center> =
        moshi.adapter(Center::class.java, emptySet(), "center")


    private val endAdapter: JsonAdapter<End> = moshi.adapter(End::class.java, emptySet(), "end")

    private val startAdapter: JsonAdapter<Start> = moshi.adapter(Start::class.java, emptySet(), "start")


    override fun toString(): String =
        "GeneratedJsonAdapter(SuccessPalm)"

    override fun fromJson(reader: JsonReader): SuccessPalm {
        reader.beginObject()
        var center: Center? = null
        var end: End? = null
        var start: Start? = null
        while (reader.hasNext()) {
            // For {"start":{...},"center":{...}}, the loop fills start and center, and then the
            // checks after endObject throw missingProperty for end.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
             // A null from the nested adapter, as for a JSON null, throws unexpectedNull naming
             // the key instead of storing null.
             0 -> center = centerAdapter.fromJson(reader)
                   ?: throw Util.unexpectedNull("center", "center", reader)
                  1 -> end = endAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("end", "end", reader)
                  2 -> start = startAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("start", "start", reader)
            }
        }
        reader.endObject()
        if (center == null) throw Util.missingProperty("center", "center", reader)
        if (end == null) throw Util.missingProperty("end", "end", reader)
        if (start == null) throw Util.missingProperty("start", "start", reader)
        return SuccessPalm(center, end, start)
    }

    /**
     * A null SuccessPalm is not written as JSON null; it is passed to ErrorReporter with a hint to
     * use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SuccessPalm?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("center")
            centerAdapter.toJson(writer, value_.center)
            writer.name("end")
            endAdapter.toJson(writer, value_.end)
            writer.name("start")
            startAdapter.toJson(writer, value_.start)
            writer.endObject()
        } else {
            ErrorReporter.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
