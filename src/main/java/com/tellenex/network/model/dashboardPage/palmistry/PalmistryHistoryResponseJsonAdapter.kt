/*
 * Maps PalmistryHistoryResponse to and from a JSON object whose only required key is "history", a
 * list of History entries parsed by the adapter Moshi supplies for that element type. Keys may
 * come in any order, and unknown ones are discarded. The response is built only when the object
 * has been read to its end.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi adapter for [PalmistryHistoryResponse], in the shape the code generator gives; every property without `?` is required. */
class PalmistryHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PalmistryHistoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("history")

    private val listOfHistoryAdapter: JsonAdapter<List<History>> = moshi.adapter(Types.newParameterizedType(List::class.java, History::class.java), emptySet(), "history")

    override fun toString(): String = "GeneratedJsonAdapter(PalmistryHistoryResponse)"

    override fun fromJson(reader: JsonReader): PalmistryHistoryResponse {
        var history: List<History>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here and a missing key both throw, so an empty history must arrive
                // as [].
                0 -> history = listOfHistoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("history", "history", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PalmistryHistoryResponse(
            history = history ?: throw Util.missingProperty("history", "history", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PalmistryHistoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has exactly one key, even when the list is empty.
        writer.beginObject()
        writer.name("history")
        listOfHistoryAdapter.toJson(writer, value_.history)
        writer.endObject()
    }
}
