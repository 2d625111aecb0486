/*
 * Converts between LuckyUnluckyDaysResponse and a JSON object holding one required "days" array,
 * passing each element to the adapter Moshi resolves for LuckyUnluckyDayResponse. Parsing collects
 * the array while scanning the keys and builds the response once the object ends.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi adapter for [LuckyUnluckyDaysResponse], in the shape the code generator gives; every property without `?` is required. */
class LuckyUnluckyDaysResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LuckyUnluckyDaysResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("days")

    /**
     * The last argument only labels errors, and the empty set means no qualifier annotation
     * selects the adapter.
     */
    private val listOfLuckyUnluckyDayResponseAdapter: JsonAdapter<List<LuckyUnluckyDayResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, LuckyUnluckyDayResponse::class.java), emptySet(), "days")

    override fun toString(): String = "GeneratedJsonAdapter(LuckyUnluckyDaysResponse)"

    override fun fromJson(reader: JsonReader): LuckyUnluckyDaysResponse {
        var days: List<LuckyUnluckyDayResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails here; an absent key is caught later, at construction, so {}
                // and {"days":null} fail with different messages.
                0 -> days = listOfLuckyUnluckyDayResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LuckyUnluckyDaysResponse(
            days = days ?: throw Util.missingProperty("days", "days", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LuckyUnluckyDaysResponse?) {
        // A caller that may hold a null response needs the nullSafe() wrapper, because this
        // adapter refuses null outright.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        listOfLuckyUnluckyDayResponseAdapter.toJson(writer, value_.days)
        writer.endObject()
    }
}
