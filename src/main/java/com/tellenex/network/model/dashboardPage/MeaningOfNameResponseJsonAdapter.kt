/*
 * Converts MeaningOfNameResponse to and from JSON with Moshi. It has one string adapter for the
 * single description property. fromJson reads the object key by key and keeps only description. It
 * then builds the response, failing if description is null or absent. toJson writes the same
 * single key back out.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeaningOfNameResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeaningOfNameResponse>() {
    private val options = JsonReader.Options.of("description")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): MeaningOfNameResponse {
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for description and -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails at once, even if a valid description occurs later.
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader
                )
            }
        }
        reader.endObject()
        // Reaches this point only after the whole object is consumed; a missing description throws
        // here.
        return MeaningOfNameResponse(
            description = description ?: throw Util.missingProperty(
                "description", "description", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeaningOfNameResponse?) {
        // Null values must be handled by a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MeaningOfNameResponse)"
}
