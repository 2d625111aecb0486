/*
 * Converts between JSON objects and Reviews with Moshi. fromJson matches keys against rating, name
 * and text, reads each with an int or string adapter, and checks after the object closes that all
 * three were seen. toJson writes the same three keys in order. Every property is required, so an
 * explicit null or a missing key ends the read with an exception.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReviewsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Reviews>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Reviews").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("rating", "name", "text")

  /**
   * Rating uses the primitive int adapter, while name and text share the string adapter below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rating")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): Reviews {
    // Nullable locals track which keys were seen: a local still null after the loop means its key
    // was missing.
    var rating: Int? = null
    var name: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null is rejected here with unexpectedNull, separately from the
          // missing-key check made after the loop.
          rating = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
              reader)
        }
        1 -> {
          name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"rating":5,"name":"A"} passes the loop but throws missingProperty for text here,
    // because text stayed null.
    return Reviews(
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Reviews?) {
    // Null is rejected here; wrapping with nullSafe() handles null before this method is reached.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("rating")
    this.intAdapter.toJson(writer, value_.rating)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("text")
    this.stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
