/*
 * Reads and writes SessionPeriodsSetResponse as a JSON object with the keys period and sku.
 * fromJson scans the object once, fills nullable locals by key index and discards other keys, then
 * requires both keys to be present. toJson writes period and then sku.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SessionPeriodsSetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionPeriodsSetResponse>() {
    /**
     * Index 0 is period and index 1 is sku, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "sku")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "period")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sku")

    override fun toString(): String = "GeneratedJsonAdapter(${"SessionPeriodsSetResponse"})"

    override fun fromJson(reader: JsonReader): SessionPeriodsSetResponse {
        var period: Int? = null
        var sku: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws here, which is a separate error from the
                // missing-key one raised later.
                0 -> period = intAdapter.fromJson(reader) ?: throw unexpectedNull("period",
                        "period", reader)
                1 -> sku = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sku", "sku",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the entire value, nested content included, so the loop stays aligned
                    // on key boundaries.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"period":3,"extra":1} skips extra, then fails here on the absent sku.
        return SessionPeriodsSetResponse(
                period = period ?: throw missingProperty("period", "period", reader),
                sku = sku ?: throw missingProperty("sku", "sku", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionPeriodsSetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        intAdapter.toJson(writer, value_.period)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
