/*
 * Converts UserGiftsResponse to and from a JSON object with the single required key "gifts", whose
 * array elements pass through Moshi's adapter for GiftResponse. The loop accepts keys in any order
 * and drops unknown ones. Construction after endObject rejects input that lacks "gifts".
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi adapter for [UserGiftsResponse], in the shape the code generator gives; every property without `?` is required. */
class UserGiftsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserGiftsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gifts")

    /**
     * This adapter is looked up once per instance, so every parse reuses the same element adapter.
     */
    private val listOfGiftResponseAdapter: JsonAdapter<List<GiftResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, GiftResponse::class.java), emptySet(), "gifts")

    override fun toString(): String = "GeneratedJsonAdapter(UserGiftsResponse)"

    override fun fromJson(reader: JsonReader): UserGiftsResponse {
        var gifts: List<GiftResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The thrown error names both the Kotlin property and the JSON key, which are
                // identical here.
                0 -> gifts = listOfGiftResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gifts", "gifts", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserGiftsResponse(
            gifts = gifts ?: throw Util.missingProperty("gifts", "gifts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserGiftsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gifts")
        // The list is written as given, so element order is preserved.
        listOfGiftResponseAdapter.toJson(writer, value_.gifts)
        writer.endObject()
    }
}
