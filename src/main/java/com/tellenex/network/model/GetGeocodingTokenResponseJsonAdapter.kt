package com.tellenex.network.model

import com.squareup.moshi.internal.Util as aj8
import com.squareup.moshi.JsonWriter as h64
import com.squareup.moshi.JsonAdapter as m44
import com.squareup.moshi.JsonReader.Options as u54
import com.squareup.moshi.Moshi as v55
import com.squareup.moshi.JsonReader as w54

public class GetGeocodingTokenResponseJsonAdapter(moshi: v55) : m44<GetGeocodingTokenResponse>() {
    private val options: u54 = u54.of("geoToken")

    private val stringAdapter: m44<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "geoToken")


    override fun fromJson(reader: w54): GetGeocodingTokenResponse {
        var geoToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of names in options. The -1 branch covers any other
            // key and does not fail.
            when (reader.selectName(options)) {
                0 -> geoToken = stringAdapter.fromJson(reader) ?: throw aj8.unexpectedNull("geoToken",
                        "geoToken", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This throws only when no geoToken key was read. An explicit null has already thrown
        // inside the loop.
        return GetGeocodingTokenResponse(
            geoToken = geoToken ?: throw aj8.missingProperty("geoToken", "geoToken", reader)
        )
    }

    override fun toJson(writer: h64, value_: GetGeocodingTokenResponse?) {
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
