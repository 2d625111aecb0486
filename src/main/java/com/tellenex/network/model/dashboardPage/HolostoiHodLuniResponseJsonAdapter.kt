/*
 * Reads and writes HolostoiHodLuniResponse, an object whose one required key, result, holds a list
 * of Resultt read through Moshi's list adapter. Unknown keys are skipped, and toJson writes only
 * result.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi adapter for [HolostoiHodLuniResponse], in the shape the code generator gives; every property without `?` is required. */
class HolostoiHodLuniResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HolostoiHodLuniResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Each list element goes through the adapter Moshi holds for Resultt, so one element that
     * cannot be read fails the whole list.
     */
    private val listOfResulttAdapter: JsonAdapter<List<Resultt>> = moshi.adapter(Types.newParameterizedType(List::class.java, Resultt::class.java), emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(HolostoiHodLuniResponse)"

    override fun fromJson(reader: JsonReader): HolostoiHodLuniResponse {
        var result: List<Resultt>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under result fails here with unexpectedNull. An empty array is kept
                // as an empty list.
                0 -> result = listOfResulttAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without result, such as {}, throws missingProperty rather than giving an empty
        // list.
        return HolostoiHodLuniResponse(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HolostoiHodLuniResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfResulttAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
