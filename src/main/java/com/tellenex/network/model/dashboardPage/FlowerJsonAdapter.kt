/*
 * Converts a Flower to and from a JSON object with string "description", int "id" and string
 * "value" keys. fromJson gathers the keys in any order into nullable locals and builds Flower only
 * after the object closes. toJson writes them back in a fixed order. The delegate adapters are
 * fetched once at construction and shared by every call.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class FlowerJsonAdapter(moshi: Moshi) : JsonAdapter<Flower>() {
    /**
     * The position of each name is the index selectName returns, so 0, 1 and 2 must stay in step
     * with the when branches.
     */
    private val options = JsonReader.Options.of("description", "id", "value")
    /**
     * One String adapter serves both description and value.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, Util.NO_ANNOTATIONS, "description")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, Util.NO_ANNOTATIONS, "id")

    override fun toString(): String = "GeneratedJsonAdapter(Flower)"
    override fun fromJson(reader: JsonReader): Flower {
        reader.beginObject()
        var description: String? = null
        var id: Int? = null
        var value: String? = null
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped, so {"id":3,"extra":1}
            // keeps only id. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a known key throws at once.
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        // Missing keys are reported only after the whole object has been consumed.
        reader.endObject()
        return Flower(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Flower?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is description, id, value, whatever order was read.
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
