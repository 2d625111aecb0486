/*
 * Reads and writes Date as a JSON object with the keys description and number. fromJson collects
 * both keys in any order and ignores other keys, then builds the Date after the closing brace.
 * toJson writes description first and then number.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Date].
 */
internal class DateJsonAdapter(moshi: Moshi) : JsonAdapter<Date>() {

  /**
   * Index 0 is description and index 1 is number, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description",
      "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "number")


  /**
   * If a key repeats, the last value wins. A JSON null throws at that key, and a key that is
   * missing throws after the object ends, so {"description":"x"} fails on number.
   */
  override fun fromJson(reader: JsonReader): Date {
    var description: String? = null
    var number: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        1 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its entire value are consumed so the reader stays aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Date(
        description = description ?: throw Util.missingProperty("description", "description", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: Date?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(Date)"
}
