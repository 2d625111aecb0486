/*
 * Converts LuckyDayResponse to and from JSON with Moshi. fromJson reads the three fields in any
 * order into nullable locals. Each value goes to a child adapter that the Moshi instance supplies
 * at construction. The response is built only once the object closes. toJson writes day,
 * description and month in a fixed order.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LuckyDayResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LuckyDayResponse>() {
  /**
   * The order of these names fixes the indices selectName returns: 0 is day, 1 is description and
   * 2 is month.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "description", "month")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "day")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Built from the parameterized type List<Month>, so each element of the JSON array is converted
   * as a Month.
   */
  private val listOfMonthAdapter: JsonAdapter<List<Month>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Month::class.java), emptySet(),
      "month")

  override fun toString(): String = "GeneratedJsonAdapter(LuckyDayResponse)"

  override fun fromJson(reader: JsonReader): LuckyDayResponse {
    var day: Int? = null
    var description: String? = null
    var month: List<Month>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any known field throws at once instead of leaving the local unset.
        0 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> month = listOfMonthAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("month", "month", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object stays null and throws missingProperty here, and a duplicated
    // name keeps the last value read. For example, {"day":3,"description":"x"} fails on month.
    return LuckyDayResponse(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        month = month ?: throw Util.missingProperty("month", "month", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LuckyDayResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("month")
    listOfMonthAdapter.toJson(writer, value_.month)
    writer.endObject()
  }
}
