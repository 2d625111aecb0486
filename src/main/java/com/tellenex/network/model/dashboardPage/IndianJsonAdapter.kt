/*
 * Translates between Indian and a JSON object with string "description", int "id" and string
 * "value" keys. fromJson collects values into nullable locals while iterating the keys, tolerating
 * unknown ones, and after endObject requires all three before constructing Indian. toJson writes
 * the fields back under the same names. The String and Int delegate adapters are looked up once
 * per adapter instance.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class IndianJsonAdapter(moshi: Moshi) : JsonAdapter<Indian>() {
    /**
     * selectName reports the position in this list, so 0 is description, 1 is id and 2 is value.
     */
    private val options = JsonReader.Options.of("description", "id", "value")
    /**
     * The same String adapter reads and writes both string fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, Util.NO_ANNOTATIONS, "description")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, Util.NO_ANNOTATIONS, "id")

    override fun toString(): String = "GeneratedJsonAdapter(Indian)"
    override fun fromJson(reader: JsonReader): Indian {
        reader.beginObject()
        var description: String? = null
        var id: Int? = null
        var value: String? = null
        while (reader.hasNext()) {
            // Keys outside the list, such as "note", fall into -1 and are discarded with their
            // values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                // intAdapter rejects a non-integer id such as "abc" on its own, while a JSON null
                // reaches this throw.
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        // The object must be closed before the required-field checks, so the reader is left past
        // the whole object even on failure.
        reader.endObject()
        return Indian(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Indian?) {
        // Writing null throws. Use nullSafe() when null output is wanted.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
}
