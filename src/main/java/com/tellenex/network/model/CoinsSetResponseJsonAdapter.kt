/*
 * Converts CoinsSetResponse to and from JSON with Moshi, delegating each field to an Int or String
 * adapter obtained once from the Moshi instance. fromJson reads names in any order and keeps the
 * last value of a repeated key. It builds the object only after the whole JSON object is consumed.
 * toJson writes both fields in a fixed order.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoinsSetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoinsSetResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("coins", "productId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "coins"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productId"
    )

    override fun fromJson(reader: JsonReader): CoinsSetResponse {
        reader.beginObject()
        var coins: Int? = null
        var productId: String? = null

        while (reader.hasNext()) {
            // selectName gives 0 or 1 by position in options and -1 for any other name, whose
            // value is skipped.
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull, while an absent key fails later
                // with missingProperty.
                0 -> coins = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coins", "coins", reader)
                1 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "productId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CoinsSetResponse(
            coins = coins ?: throw Util.missingProperty("coins", "coins", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoinsSetResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("coins")
        intAdapter.toJson(writer, value_.coins)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }

    /**
     * Capacity 38 is exactly the length of GeneratedJsonAdapter(CoinsSetResponse).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CoinsSetResponse").append(')')
    }
}
