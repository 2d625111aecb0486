/*
 * Converts a LilithHouseResponse to and from a JSON object with an integer "id" and a string
 * "description". Reading accepts the keys in any order, while writing puts them in that fixed
 * order.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LilithHouseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LilithHouseResponse>() {
  /**
   * selectName returns the position of a matched key in this list, so the when branches 0 and 1
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  public override fun fromJson(reader: JsonReader): LilithHouseResponse {
    var id: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key reassigns its variable, so the last value wins; any other key returns -1
      // and its name and value are skipped, e.g. {"id":3,"extra":1,"description":"x"} yields id 3.
      when (reader.selectName(options)) {
        0 ->
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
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
    // Absent keys are only detected here, after the whole object is consumed; an explicit JSON
    // null has already failed inside the loop.
    return LilithHouseResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LilithHouseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LilithHouseResponse").append(')') }
}
