/*
 * Maps Indean to a JSON object holding string "description", int "id" and string "value", and
 * back. Parsing walks the object once, dispatching on the index of each recognised key and
 * skipping the rest, then checks that all three values arrived before calling the constructor.
 * Serialising writes the three keys in declaration order. Both delegate adapters are resolved from
 * Moshi when the adapter is built.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class IndeanJsonAdapter(moshi: Moshi) : JsonAdapter<Indean>() {
    /**
     * The order here fixes the indexes 0 to 2 used by the when below, so reordering it would swap
     * fields.
     */
    private val options = JsonReader.Options.of("description", "id", "value")
    /**
     * Reused for the value field as well.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, Util.NO_ANNOTATIONS, "description")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, Util.NO_ANNOTATIONS, "id")

    override fun toString(): String = "GeneratedJsonAdapter(Indean)"
    override fun fromJson(reader: JsonReader): Indean {
        reader.beginObject()
        var description: String? = null
        var id: Int? = null
        var value: String? = null
        while (reader.hasNext()) {
            // A -1 match means the key is not one of the three, so both the name and its whole
            // value, even a nested object, are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but null fails immediately. A key that is absent fails
                // later at construction.
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // If "id" appears twice, as in "id":1 and then "id":2, the result has id 2, because the
        // loop simply reassigns.
        return Indean(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Indean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order is always description, id, value.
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
