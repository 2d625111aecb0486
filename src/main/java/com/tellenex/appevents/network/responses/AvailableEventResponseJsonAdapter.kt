/*
 * Converts AvailableEventResponse to and from a JSON object with id and name keys. fromJson reads
 * the keys in any order into local nullable variables and builds the object only after endObject.
 * A JSON null or a missing key for either property therefore throws Moshi's error naming that
 * property. toJson writes both keys in a fixed order.
 */
package com.tellenex.appevents.network.responses

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringBuilders
import com.squareup.moshi.internal.Util

class AvailableEventResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableEventResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): AvailableEventResponse {
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options (0 for id, 1 for name) or -1 for any other key.
      // An unknown key's name and value are both skipped, so extra fields do not fail parsing.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailableEventResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AvailableEventResponse?) {
    if (value == null) {
      ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  public override fun toString(): String =
      StringBuilders.build(44, "GeneratedJsonAdapter(AvailableEventResponse)")
}
