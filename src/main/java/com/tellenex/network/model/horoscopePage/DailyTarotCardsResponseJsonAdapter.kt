/*
 * Reads and writes DailyTarotCardsResponse as JSON through Moshi. Reading walks the object's keys,
 * sends each known key to its own delegate adapter, and builds the response only after the closing
 * brace. Both properties are required: a key with a JSON null fails at once, and a missing key
 * fails after the object ends. Writing always emits both keys in a fixed order.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyTarotCardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DailyTarotCardsResponse>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(DailyTarotCardsResponse)"
    }

    /**
     * The order of these names sets the indexes that selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "dailyCards")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "success"
    )
    /**
     * The list type is built at runtime because List<TarotCardResponse> cannot be written as a
     * plain class literal; element parsing is delegated to whatever adapter Moshi holds for
     * TarotCardResponse.
     */
    private val listOfTarotCardResponseAdapter: JsonAdapter<List<TarotCardResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TarotCardResponse::class.java
        ),
        emptySet(),
        "dailyCards"
    )

    override fun fromJson(reader: JsonReader): DailyTarotCardsResponse {
        // Neither property has a default value, so no bit mask or reflective constructor is
        // needed; any gap is an error.
        reader.beginObject()
        var success: Boolean? = null
        var dailyCards: List<TarotCardResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader
                    )
                }

                1 -> {
                    dailyCards = listOfTarotCardResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dailyCards", "dailyCards", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The null checks happen here, not in the loop, because a key may appear anywhere in the
        // object or not at all.
        return DailyTarotCardsResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            dailyCards = dailyCards ?: throw Util.missingProperty("dailyCards", "dailyCards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyTarotCardsResponse?) {
        // Writing null is refused here; wrapping the adapter with nullSafe lets it write JSON null
        // instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("dailyCards")
        listOfTarotCardResponseAdapter.toJson(writer, value_.dailyCards)
        writer.endObject()
    }
}
