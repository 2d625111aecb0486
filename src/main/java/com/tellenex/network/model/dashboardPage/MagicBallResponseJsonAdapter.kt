/*
 * Moshi adapter between MagicBallResponse and a JSON object with a required string result and a
 * required integer rating. fromJson collects both values in any key order and builds the response
 * after the object closes. If either is absent or null, it fails with a Moshi exception naming the
 * property and the key. toJson writes result, then rating.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Source file at:
 * [com.tellenex.network.model.dashboardPage.MagicBallResponse]
 */
class MagicBallResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MagicBallResponse>() {
    /**
     * selectName returns 0 for result and 1 for rating, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "rating")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "result")

    /**
     * Uses the primitive int adapter, so rating is read as a whole number: 7 parses, while 7.5 or
     * a value outside Int range throws.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "rating")

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MagicBallResponse").append(')') }

    public override fun fromJson(reader: JsonReader): MagicBallResponse {
        var result: String? = null
        // Boxed Int? so that null can mark a rating not yet read, which a plain Int could not.
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> result = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("result", "result", reader)
                1 -> rating = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rating", "rating", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return MagicBallResponse(
            result = result ?:  throw Util.missingProperty("result", "result", reader),
            rating = rating ?:  throw Util.missingProperty("rating", "rating", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, response: MagicBallResponse?): Unit {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        stringAdapter.toJson(writer, response.result)
        writer.name("rating")
        intAdapter.toJson(writer, response.rating)
        writer.endObject()
    }
}
