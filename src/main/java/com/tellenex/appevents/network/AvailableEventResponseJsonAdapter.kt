/*
 * Converts AvailableEventResponse to and from a JSON object with an integer "id" and a string
 * "name", delegating each value to a Moshi adapter for its type. Reading walks the object's keys
 * once, matches each against a fixed options table by index, skips unknown keys and needs both
 * keys present and non-null. Writing always emits id, then name.
 */
package com.tellenex.appevents.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailableEventResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableEventResponse>() {
    /**
     * Order matters: selectName returns the position of the matched name in this table, so "id" is
     * 0 and "name" is 1 in the when branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "id",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AvailableEventResponse)"

    override fun fromJson(reader: JsonReader): AvailableEventResponse {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"id":1,"id":2,"name":"a"} yields id
            // 2.
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence is checked only after the whole object is read, so a missing key fails with
        // missingProperty, while an explicit JSON null has already failed with unexpectedNull.
        reader.endObject()
        return AvailableEventResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AvailableEventResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
