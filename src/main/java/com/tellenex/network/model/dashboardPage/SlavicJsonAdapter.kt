/*
 * Maps Slavic to and from a JSON object through Moshi's reader and writer. fromJson accepts
 * description, id and value in any order and stores each in a nullable local. It skips other names
 * and builds Slavic after endObject. It throws if any field was null or never seen. toJson writes
 * the same three names in a fixed order.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SlavicJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Slavic>() {
  /**
   * The order of these names sets the indices matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Requested for the primitive int type, which matches the non-null id property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(Slavic)"

  override fun fromJson(reader: JsonReader): Slavic {
    var description: String? = null
    var id: Int? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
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
    // For example, {"id":2,"value":"a"} ends the loop with description still null, so this throws
    // missingProperty.
    return Slavic(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Rejects null before beginObject, so nothing partial is written.
   */
  override fun toJson(writer: JsonWriter, value_: Slavic?) {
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
