/*
 * Reads and writes BioDescriptionsResponse as a JSON object with three string keys through Moshi.
 * fromJson fills one nullable local per key and skips unknown keys. It builds the response only
 * once emotional, intellectual and physical have all been read. toJson writes the same three keys
 * back in a fixed order.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BioDescriptionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BioDescriptionsResponse>() {

    /**
     * selectName returns indices 0, 1 and 2 in this order, so the when branches below must match
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emotional",
            "intellectual",
            "physical")

    /**
     * A single String adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "emotional")

    override fun fromJson(reader: JsonReader): BioDescriptionsResponse {
        var emotional: String? = null
        var intellectual: String? = null
        var physical: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped name then value, so the loop still
            // reaches the end of the object.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with JSON null throws immediately, while a key seen twice
                    // keeps its last value.
                    emotional = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "emotional", "emotional", reader)
                }
                1 -> {
                    intellectual = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "intellectual", "intellectual", reader)
                }
                2 -> {
                    physical = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "physical", "physical", reader)
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws missingProperty here; if emotional and
        // physical were both absent, emotional is the one reported.
        return BioDescriptionsResponse(
                emotional = emotional ?: throw Util.missingProperty("emotional", "emotional",
                        reader),
                intellectual = intellectual ?: throw Util.missingProperty("intellectual",
                        "intellectual", reader),
                physical = physical ?: throw Util.missingProperty("physical", "physical", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BioDescriptionsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emotional")
        stringAdapter.toJson(writer, value.emotional)
        writer.name("intellectual")
        stringAdapter.toJson(writer, value.intellectual)
        writer.name("physical")
        stringAdapter.toJson(writer, value.physical)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 for the prefix, 23 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BioDescriptionsResponse").append(')') }
}
