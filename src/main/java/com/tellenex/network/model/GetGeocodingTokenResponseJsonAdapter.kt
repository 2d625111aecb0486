package com.tellenex.network.model

import unnamed.aj8
import unnamed.h64
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

public class GetGeocodingTokenResponseJsonAdapter(moshi: v55) : m44<GetGeocodingTokenResponse>() {
    private val options: u54 = u54.a("geoToken")

    private val stringAdapter: m44<String> = moshi.a<String>(String::class.java,
            emptySet(), "geoToken")


    override fun fromJson(reader: w54): GetGeocodingTokenResponse {
        var geoToken: String? = null
        reader.l()
        while (reader.s()) {
            // Branch numbers follow the order of names in options. The -1 branch covers any other
            // key and does not fail.
            when (reader.b0(options)) {
                0 -> geoToken = stringAdapter.fromJson(reader) ?: throw aj8.m("geoToken",
                        "geoToken", reader)

                -1 -> {
                    reader.j0()
                    reader.m0()
                }
            }
        }
        reader.q()
        // This throws only when no geoToken key was read. An explicit null has already thrown
        // inside the loop.
        return GetGeocodingTokenResponse(
            geoToken = geoToken ?: throw aj8.g("geoToken", "geoToken", reader)
        )
    }

    override fun toJson(writer: h64, value_: GetGeocodingTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.l()
        writer.t("geoToken")
        stringAdapter.toJson(writer, value_.geoToken)
        writer.r()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetGeocodingTokenResponse").append(')')
    }
}
