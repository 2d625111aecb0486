/*
 * Reads and writes Greek as a JSON object with string "description", int "id" and string "value"
 * keys. The reader loop matches each key against the options table and stores it in a nullable
 * local, and the constructor runs only after endObject. The writer emits all three keys
 * unconditionally. The String and Int delegates come from the Moshi instance once and are reused.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class GreekJsonAdapter(moshi: Moshi) : JsonAdapter<Greek>() {
    /**
     * Indexes 0, 1 and 2 of this list are what selectName returns, and they pick the when branch
     * below.
     */
    private val options = JsonReader.Options.of("description", "id", "value")
    /**
     * Shared by the description and value fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, Util.NO_ANNOTATIONS, "description")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, Util.NO_ANNOTATIONS, "id")

    override fun toString(): String = "GeneratedJsonAdapter(Greek)"
    override fun fromJson(reader: JsonReader): Greek {
        reader.beginObject()
        var description: String? = null
        var id: Int? = null
        var value: String? = null
        while (reader.hasNext()) {
            // For {"value":"a","id":7,"x":true}, the keys "value" and "id" are stored and "x"
            // returns -1 and is skipped. The missing description then throws missingProperty.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // JSON null is rejected here instead of being treated as absent.
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Each field that is still null means its key never appeared, and that raises a
        // missing-property error.
        return Greek(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Greek?) {
        // Null input is refused. Callers wanting null output must wrap the adapter with
        // nullSafe().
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
