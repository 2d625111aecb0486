/*
 * Moshi adapter between BabyDescriptionResponse and a JSON object holding two required strings,
 * nameMeaning and temperament. fromJson scans keys in any order, keeps each value in a nullable
 * local and constructs the response only once the object is closed. toJson writes both keys back
 * in a fixed order and refuses a null response.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Source file at:
 * [com.tellenex.network.model.dashboardPage.BabyDescriptionResponse]
 */
class BabyDescriptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BabyDescriptionResponse>() {
    /**
     * Position in this list is the index selectName returns: 0 for nameMeaning, 1 for temperament.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nameMeaning",
        "temperament")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nameMeaning")

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BabyDescriptionResponse").append(')') }

    public override fun fromJson(reader: JsonReader): BabyDescriptionResponse {
        // Null doubles as "not yet seen" until the object ends.
        var nameMeaning: String? = null
        var temperament: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped with their values rather than failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nameMeaning = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("nameMeaning", "nameMeaning", reader)
                1 -> temperament = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("temperament", "temperament", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Example: {"nameMeaning":"x"} leaves temperament null and throws missingProperty here,
        // while {"temperament":null} throws unexpectedNull in the loop instead.
        return BabyDescriptionResponse(
            nameMeaning = nameMeaning ?: throw Util.missingProperty("nameMeaning", "nameMeaning",
                    reader),
            temperament = temperament ?: throw Util.missingProperty("temperament", "temperament",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, response: BabyDescriptionResponse?): Unit {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nameMeaning")
        stringAdapter.toJson(writer, response.nameMeaning)
        writer.name("temperament")
        stringAdapter.toJson(writer, response.temperament)
        writer.endObject()
    }
}
