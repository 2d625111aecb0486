/*
 * Converts ExpertCompetency to and from JSON with the keys id, name and percent, all required and
 * non-null. fromJson reads keys in any order and skips unknown ones. A JSON null fails as soon as
 * its value is read, while a missing key fails after the object closes. One int adapter serves
 * both id and percent, and toJson writes all three keys in a fixed order.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpertCompetencyJsonAdapter(moshi: Moshi) : JsonAdapter<ExpertCompetency>() {
  /**
   * Positions 0, 1 and 2 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "percent")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ExpertCompetency").append(')') }

  override fun fromJson(reader: JsonReader): ExpertCompetency {
    var id: Int? = null
    var name: String? = null
    var percent: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
            percent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent",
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
    // percent is kept as read, so any int from JSON is accepted, not just the 0 to 99 that
    // random() produces.
    return ExpertCompetency(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpertCompetency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("percent")
    intAdapter.toJson(writer, value_.percent)
    writer.endObject()
  }
}
