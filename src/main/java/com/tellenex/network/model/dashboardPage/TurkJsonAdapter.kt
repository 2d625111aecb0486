/*
 * Serializes Turk to JSON and parses it back using Moshi. Parsing loops over the object's names
 * and routes each one through selectName to the string or int adapter. It rejects explicit nulls
 * and skips unknown names with their values. Turk is built only after the object ends, so a
 * missing field fails there. Writing outputs description, id and value in that order.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TurkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Turk>() {
  /**
   * Positions 0 to 2 correspond to description, id and value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "value")

  /**
   * Reused for both description and value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(Turk)"

  override fun fromJson(reader: JsonReader): Turk {
    var description: String? = null
    var id: Int? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // If value appears twice, the later one overwrites the earlier one.
        2 -> value_ = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Turk(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null Turk throws before anything is written, so the output is left untouched.
   */
  override fun toJson(writer: JsonWriter, value_: Turk?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
