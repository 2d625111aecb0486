/*
 * Reads and writes UnlockTarotCardResponse as a JSON object with the keys success and card.
 * success must be present and non-null. card is parsed by whatever adapter the Moshi instance
 * supplies for TarotCardResponse, so that adapter's required-field rules apply inside it.
 */
package com.tellenex.network.model.horoscopePage

import unnamed.ErrorReporter
import unnamed.IllegalStateErrors
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class UnlockTarotCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnlockTarotCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "card")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success"
    )

    /**
     * Resolved once at construction. A null or absent card leaves the property null.
     */
    private val nullableTarotCardResponseAdapter: JsonAdapter<TarotCardResponse?> = moshi.adapter(
        TarotCardResponse::class.java,
        emptySet(),
        "card"
    )

    override fun fromJson(reader: JsonReader): UnlockTarotCardResponse {
        var success: Boolean? = null
        var card: TarotCardResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated success key keeps the last value, and only an explicit null throws
                // here.
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                }
                1 -> card = nullableTarotCardResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A missing success key throws here, after the whole object has been read.
        return UnlockTarotCardResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            card = card
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnlockTarotCardResponse?) {
        if (value_ == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)

        // card is always written as a key, and a null card is passed to the nullable card adapter.
        writer.name("card")
        nullableTarotCardResponseAdapter.toJson(writer, value_.card)
        writer.endObject()
    }

    override fun toString(): String = IllegalStateErrors.build(45, "GeneratedJsonAdapter(UnlockTarotCardResponse)")
}
