/*
 * Converts DashboardLine to and from a JSON object with a string "type" and two booleans,
 * "isLocked" and "isNew", using Moshi's streaming API. One string adapter and one boolean adapter
 * come from the Moshi instance when the adapter is built, and the boolean one serves both flags.
 * fromJson gathers values into nullable locals, skipping unknown keys, and constructs the line
 * only after the object ends, so every field is required and non-null. toJson writes the three
 * fields in a fixed order, whatever order they were read in.
 */
package com.tellenex.network.model

import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import unnamed.ErrorReporter
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DashboardLineJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardLine>() {

    /**
     * The branch indexes below are positions in this list: 0 is type, 1 is isLocked and 2 is
     * isNew.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "isLocked", "isNew")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, NO_ANNOTATIONS, "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, NO_ANNOTATIONS, "isLocked")

    override fun fromJson(reader: JsonReader): DashboardLine {
        reader.beginObject()
        var type: String? = null
        var isLocked: Boolean? = null
        var isNew: Boolean? = null

        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and its value are skipped, so extra
            // fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    isLocked = booleanAdapter.fromJson(reader)
                    if (isLocked == null) {
                        throw Util.unexpectedNull("isLocked", "isLocked", reader)
                    }
                }
                2 -> {
                    // isNew reuses booleanAdapter, and a JSON null throws here rather than
                    // defaulting to false.
                    isNew = booleanAdapter.fromJson(reader)
                    if (isNew == null) {
                        throw Util.unexpectedNull("isNew", "isNew", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Example: {"type":"a","isLocked":true} gets through the loop but throws here, because
        // isNew is still null.
        return DashboardLine(
            type ?: throw Util.missingProperty("type", "type", reader),
            isLocked ?: throw Util.missingProperty("isLocked", "isLocked", reader),
            isNew ?: throw Util.missingProperty("isNew", "isNew", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DashboardLine?) {
        if (value_ == null) {
            ErrorReporter.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("isLocked")
        booleanAdapter.toJson(writer, value_.isLocked)
        writer.name("isNew")
        booleanAdapter.toJson(writer, value_.isNew)
        writer.endObject()
    }

    override fun toString(): String = IllegalStateErrors.buildString(35, "GeneratedJsonAdapter(DashboardLine)")
}
