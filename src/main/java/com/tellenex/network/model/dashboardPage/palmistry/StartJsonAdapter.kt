/*
 * Reads and writes Start as a JSON object with numeric x and y, sharing one Double adapter for
 * both coordinates. Keys may come in any order and unknown ones are skipped. Both coordinates must
 * be present and non-null, or reading fails.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class StartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Start>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("x", "y")

    /**
     * One adapter serves both fields because they share a type; the "x" label only names the
     * property in Moshi's messages.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "x")


    override fun toString(): String =
        "GeneratedJsonAdapter(Start)"

    override fun fromJson(reader: JsonReader): Start {
        reader.beginObject()
        var x: Double? = null
        var y: Double? = null
        while (reader.hasNext()) {
            // For example, {"y":2.5,"x":1.0,"z":true} gives indices 1, then 0, then -1 for z, and
            // yields Start(1.0, 2.5).
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> x = doubleAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("x", "x", reader)
                1 -> y = doubleAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("y", "y", reader)
            }
        }
        reader.endObject()
        // These checks run only after the whole object has been consumed, so when both coordinates
        // are absent only x is reported.
        if (x == null) throw Util.missingProperty("x", "x", reader)
        if (y == null) throw Util.missingProperty("y", "y", reader)
        return Start(x, y)
    }

    override fun toJson(writer: JsonWriter, value_: Start?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("x")
            doubleAdapter.toJson(writer, value_.x)
            writer.name("y")
            doubleAdapter.toJson(writer, value_.y)
            writer.endObject()
        } else {
            ErrorReporter.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
