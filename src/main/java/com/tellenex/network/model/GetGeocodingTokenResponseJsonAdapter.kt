/*
 * Converts GetGeocodingTokenResponse to and from a JSON object with one key, geoToken. Reading
 * walks the object's names and fills a nullable local. The response is built only after the object
 * closes, so a missing key and a JSON null can be told apart. Writing emits the single key. The
 * String adapter is fetched from Moshi once, at construction, and both directions reuse it.
 */
package com.tellenex.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class GetGeocodingTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetGeocodingTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("geoToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "geoToken")


    override fun fromJson(reader: JsonReader): GetGeocodingTokenResponse {
        var geoToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, while a missing key fails only after the loop;
                // if the key repeats, the last value wins.
                0 -> geoToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoToken",
                        "geoToken", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetGeocodingTokenResponse(
            geoToken = geoToken ?: throw Util.missingProperty("geoToken", "geoToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetGeocodingTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geoToken")
        stringAdapter.toJson(writer, value_.geoToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetGeocodingTokenResponse").append(')')
    }
}
