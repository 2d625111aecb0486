/*
 * Converts SignsInHousesResearchResponse to and from a JSON object with the keys sign, house and
 * description, all of them required. fromJson collects values into nullable locals while scanning
 * keys in any order, then passes them to the constructor. toJson writes the three keys in a fixed
 * order through shared String and Int adapters.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignsInHousesResearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignsInHousesResearchResponse>() {
    /**
     * The position here is the index selectName returns, which the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sign", "house", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sign")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "house")

    override fun fromJson(reader: JsonReader): SignsInHousesResearchResponse {
        var sign: String? = null
        var house: Int? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped; a repeated key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails immediately with unexpectedNull, while a missing key is
                    // only detected after endObject, where missingProperty is thrown.
                    sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign",
                        "sign", reader)
                }
                1 -> {
                    house = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("house",
                        "house", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                }
            }
        }
        reader.endObject()
        return SignsInHousesResearchResponse(
            sign = sign ?: throw Util.missingProperty("sign", "sign", reader),
            house = house ?: throw Util.missingProperty("house", "house", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SignsInHousesResearchResponse?
    ) {
        // Null values must be handled by a nullSafe wrapper before they reach this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sign")
        stringAdapter.toJson(writer, value.sign)
        writer.name("house")
        intAdapter.toJson(writer, value.house)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = (kotlin.run {

        "GeneratedJsonAdapter(SignsInHousesResearchResponse)"
    })
}
