/*
 * Converts a NodesInHousesResearchResponse to and from a JSON object with integer "north" and
 * "south" and a string "description". All three must be present and non-null when reading.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NodesInHousesResearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NodesInHousesResearchResponse>() {
  /**
   * Branch indices below follow this order: 0 north, 1 south, 2 description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("north", "south", "description")

  /**
   * A single Int adapter reads and writes both north and south.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "north")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  public override fun fromJson(reader: JsonReader): NodesInHousesResearchResponse {
    var north: Int? = null
    var south: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each key reassigns its variable, so {"north":1,"north":4} ends with north 4; a JSON null
      // for any of the three throws at once, naming that key.
      when (reader.selectName(options)) {
        0 ->
          north = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("north", "north", reader)
        1 ->
          south = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("south", "south", reader)
        2 ->
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the presence checks, so an object without "south" fails
    // with a missingProperty error naming south.
    reader.endObject()
    return NodesInHousesResearchResponse(
        north = north ?: throw Util.missingProperty("north", "north", reader),
        south = south ?: throw Util.missingProperty("south", "south", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NodesInHousesResearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("north")
    intAdapter.toJson(writer, value_.north)
    writer.name("south")
    intAdapter.toJson(writer, value_.south)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * 51 is the exact output length: 21 prefix characters, 29 of class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("NodesInHousesResearchResponse").append(')') }
}
