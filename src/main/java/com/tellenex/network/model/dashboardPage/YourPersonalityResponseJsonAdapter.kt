/*
 * Converts YourPersonalityResponse to and from a JSON object that has a single description key.
 * fromJson reads keys until the object ends, keeps description through a String adapter, skips
 * anything else, and then requires that description was seen. toJson writes the object back with
 * just that key.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class YourPersonalityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YourPersonalityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description")

    override fun fromJson(reader: JsonReader): YourPersonalityResponse {
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value throws right away, and a repeated key keeps its last
                // string.
                0 -> description = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("description", "description", reader)
                -1 -> {
                    // Extra keys, as in {"title":"x"}, are consumed so that parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with description still null and throws
        // missing-property.
        return YourPersonalityResponse(
            description = description ?: throw missingProperty("description", "description", reader),
        )
    }

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "description")

    override fun toJson(writer: JsonWriter, value_: YourPersonalityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter").append('(').append("YourPersonalityResponse").append(')')
    }
}
