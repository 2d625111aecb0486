/*
 * Reads and writes MoonWithoutCourseResponse as a JSON object with one required "result" array,
 * whose elements go through Moshi's adapter for MoonWithoutCourseItemResponse. fromJson scans
 * every key, skips the ones it does not know and builds the response after endObject. toJson emits
 * the single key.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi adapter for [MoonWithoutCourseResponse], in the shape the code generator gives; every property without `?` is required. */
class MoonWithoutCourseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MoonWithoutCourseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val listOfMoonWithoutCourseItemResponseAdapter: JsonAdapter<List<MoonWithoutCourseItemResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, MoonWithoutCourseItemResponse::class.java), emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(MoonWithoutCourseResponse)"

    /**
     * For example, {"extra":1,"result":[]} skips "extra" (index -1), stores an empty list for
     * index 0 and returns a response with no items.
     */
    override fun fromJson(reader: JsonReader): MoonWithoutCourseResponse {
        var result: List<MoonWithoutCourseItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = listOfMoonWithoutCourseItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check comes only after the whole object has been consumed, so keys after
        // an unknown one are still read.
        return MoonWithoutCourseResponse(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoonWithoutCourseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfMoonWithoutCourseItemResponseAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
