/*
 * Converts Month to and from a JSON object of day and description with Moshi. fromJson fills
 * nullable locals in whatever order the names arrive, ignores unknown names, and builds Month
 * after the object closes. toJson writes day, then description. Month is also the element type of
 * LuckyDayResponse's month list.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Month>() {
  /**
   * selectName returns 0 for day, 1 for description and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "day")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun toString(): String = "GeneratedJsonAdapter(Month)"

  override fun fromJson(reader: JsonReader): Month {
    var day: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown value so the next hasNext call sees a name again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required: {"day":5} throws missingProperty for description.
    return Month(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Month?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
