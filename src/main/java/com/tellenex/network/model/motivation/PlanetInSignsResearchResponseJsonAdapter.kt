/*
 * Maps PlanetInSignsResearchResponse to and from a JSON object whose three keys all hold strings,
 * so a single String adapter reads and writes every field. fromJson collects values into nullable
 * locals in whatever order the keys arrive and constructs the response after endObject. toJson
 * emits planet, sign and description in that fixed order.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlanetInSignsResearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanetInSignsResearchResponse>() {
    /**
     * Indexes 0, 1 and 2 from selectName must match the planet, sign and description branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("planet", "sign",
            "description")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "planet")

    /**
     * For example, {"sign":"Leo","extra":1,"planet":"Mars"} skips extra, then fails on
     * description, because all three keys are required and none may be null.
     */
    override fun fromJson(reader: JsonReader): PlanetInSignsResearchResponse {
        // Null here means the key has not been read yet.
        var planet: String? = null
        var sign: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> planet = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("planet", "planet", reader)
                1 -> sign = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sign", "sign", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlanetInSignsResearchResponse(
                planet = planet ?: throw Util.missingProperty("planet", "planet", reader),
                sign = sign ?: throw Util.missingProperty("sign", "sign", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers that want null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PlanetInSignsResearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planet")
        stringAdapter.toJson(writer, value_.planet)
        writer.name("sign")
        stringAdapter.toJson(writer, value_.sign)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlanetInSignsResearchResponse)"
}
