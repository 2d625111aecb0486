/*
 * Maps PlanetInHousesResearchResponse to and from a JSON object with the keys planet, house and
 * description. fromJson reads the keys in any order into nullable locals and builds the response
 * only after the object closes. A key given as JSON null therefore fails at once, while an absent
 * key fails at the end. toJson writes the same keys in a fixed order through the same field
 * adapters.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlanetInHousesResearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanetInHousesResearchResponse>() {
    /**
     * selectName returns indexes in this order, and the when branches in fromJson depend on it: 0
     * is planet, 1 is house and 2 is description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("planet", "house",
            "description")

    /**
     * Planet and description share this adapter; "planet" only labels errors.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "planet")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "house")

    override fun fromJson(reader: JsonReader): PlanetInHousesResearchResponse {
        var planet: String? = null
        var house: Int? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options returns -1 and is skipped along with its value, and a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> planet = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("planet", "planet", reader)
                1 -> house = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("house", "house", reader)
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
        // The first absent key in the order planet, house, description is the one reported, so
        // {"house":3} fails on planet.
        return PlanetInHousesResearchResponse(
                planet = planet ?: throw Util.missingProperty("planet", "planet", reader),
                house = house ?: throw Util.missingProperty("house", "house", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PlanetInHousesResearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planet")
        stringAdapter.toJson(writer, value_.planet)
        writer.name("house")
        intAdapter.toJson(writer, value_.house)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlanetInHousesResearchResponse)"
}
