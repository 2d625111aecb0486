/*
 * Converts Content to and from a JSON object with the keys "description" and "number" using
 * Moshi's streaming reader and writer. fromJson matches each key against a precomputed options
 * table, passes values to the String and Int adapters, and skips unknown keys. It builds Content
 * only after the object closes, so key order does not matter.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Content>(){
  private val options: JsonReader.Options =
      JsonReader.Options.of("description", "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "number")

  override fun toString(): String = "GeneratedJsonAdapter(${"Content"})"

  override fun fromJson(reader: JsonReader): Content {
    var description: String? = null
    var number: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for description, 1 for number), or -1
      // when the key is not in the table.
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description"
            , "description", reader)
        1 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, which raises a missing-property
    // error here rather than the unexpected-null error thrown above for an explicit JSON null.
    return Content(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
