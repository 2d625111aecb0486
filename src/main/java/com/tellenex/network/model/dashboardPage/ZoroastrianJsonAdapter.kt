/*
 * Reads and writes Zoroastrian as a flat JSON object with description, id and value keys. fromJson
 * walks the object once, collects each recognised key into a nullable local and checks all three
 * only after endObject, so key order in the input does not matter. toJson writes the fields in a
 * fixed order and delegates each value to the String or Int adapter obtained from the Moshi
 * instance at construction.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ZoroastrianJsonAdapter(moshi: Moshi) : JsonAdapter<Zoroastrian>() {

    /**
     * The positions in this table are the selectName results handled below, so reordering it
     * breaks the mapping.
     */
    private val options = JsonReader.Options
        .of("description",
            "id",
            "value")

    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "description")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, setOf(), "id")

    override fun fromJson(reader: JsonReader): Zoroastrian {
        reader.beginObject()
        var description: String? = null
        var id: Int? = null
        var value_: String? = null
        while (reader.hasNext()) {
            // A key that appears twice is simply overwritten, and the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("description", "description", reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                2 -> {
                    // Both string fields share one adapter; an explicit null value aborts parsing
                    // with unexpectedNull.
                    value_ = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field must have been seen; for example, an empty object {} fails on
        // description before id or value is checked.
        return Zoroastrian(
                description
                        ?: throw missingProperty("description", "description", reader),
                id ?: throw missingProperty("id", "id", reader),
                value_ ?: throw missingProperty("value__", "value", reader)
        )
    }

    /**
     * A null root is rejected here, so callers that write nullable values need the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: Zoroastrian?) {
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(Zoroastrian)"
    }
}
