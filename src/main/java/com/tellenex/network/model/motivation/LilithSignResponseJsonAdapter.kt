/*
 * Converts a LilithSignResponse to and from a JSON object with string keys "sing" and
 * "description". Keys may come in any order when reading, and null or absent values are rejected.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LilithSignResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LilithSignResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sing", "description")

  /**
   * One String adapter serves both fields, so sing and description are read and written through
   * the same instance.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sing")

  public override fun fromJson(reader: JsonReader): LilithSignResponse {
    var sing: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 matches "sing" and 1 matches "description"; a duplicated key keeps its last value,
      // and an unrecognised one is dropped with its value.
      when (reader.selectName(options)) {
        0 ->
          sing = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sing", "sing", reader)
        1 ->
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LilithSignResponse(
        sing = sing ?: throw Util.missingProperty("sing", "sing", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * Non-null input only; the output always has sing before description.
   */
  public override fun toJson(writer: JsonWriter, value_: LilithSignResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sing")
    stringAdapter.toJson(writer, value_.sing)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact output length: 21 prefix characters, 18 of class name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LilithSignResponse").append(')') }
}
