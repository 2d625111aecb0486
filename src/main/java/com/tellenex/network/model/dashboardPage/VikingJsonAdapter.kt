/*
 * Converts Viking objects to and from JSON objects keyed description, id and value. Reading
 * matches each key against a prebuilt options table, hands each value to a shared String adapter
 * or an Int adapter, keeps the last value seen for each key, and builds the Viking only after the
 * object closes. Writing emits the three keys in fixed order through the same adapters.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class VikingJsonAdapter(moshi: Moshi) : JsonAdapter<Viking>() {

    /**
     * The index order here fixes the when branches in fromJson: 0 is description, 1 is id and 2 is
     * value.
     */
    private val options = JsonReader.Options
        .of("description",
            "id",
            "value")

    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "description")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, setOf(), "id")

    override fun fromJson(reader: JsonReader): Viking {
        reader.beginObject()
        var description: String? = null
        var id: Int? = null
        var value_: String? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values, so extra fields in
            // the payload are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null throws here instead of leaving the
                    // field unset.
                    description = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("description", "description", reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                2 -> {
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
        // A key missing from the object leaves its local null, which throws missingProperty here;
        // for example {"id":1,"value":"x"} fails on description.
        return Viking(
                description
                        ?: throw missingProperty("description", "description", reader),
                id ?: throw missingProperty("id", "id", reader),
                value_ ?: throw missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Viking?) {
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
        return "GeneratedJsonAdapter(Viking)"
    }
}
