/*
 * Converts DreambookResponse to and from a JSON object that has a single required key, result.
 * Each array element is handed to the adapter Moshi resolves for DreambookResult. Other keys are
 * skipped, and the response is built once the object has closed.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DreambookResponse].
 */
internal class DreambookResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DreambookResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Built with a parameterised List type so that Moshi decodes each element as a DreambookResult.
   */
  private val listOfDreambookResultAdapter: JsonAdapter<List<DreambookResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DreambookResult::class.java), emptySet(), "result")


  override fun fromJson(reader: JsonReader): DreambookResponse {
    var result: List<DreambookResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list. Only a JSON null or an absent key
        // is rejected.
        0 -> result = listOfDreambookResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DreambookResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  /**
   * A null value throws instead of writing null, so use nullSafe() for nullable writes.
   */
  override fun toJson(writer: JsonWriter, value_: DreambookResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfDreambookResultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DreambookResponse)"
}
