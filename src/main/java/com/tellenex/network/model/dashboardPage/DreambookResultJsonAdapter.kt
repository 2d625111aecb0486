/*
 * Converts DreambookResult to and from a JSON object with the string keys name and description.
 * fromJson accepts the keys in any order, skips unknown keys, and requires both keys to be present
 * and non-null. toJson writes name and then description.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DreambookResult].
 */
internal class DreambookResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<DreambookResult>() {

  /**
   * Index 0 is name and index 1 is description, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

  /**
   * One String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")


  /**
   * The locals stay null until their key is read. If a key repeats, the last value overwrites the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): DreambookResult {
    var name: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the value of an unrecognised key, including any nested structure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with only {"name":"x"} reaches this point with description still null, so it
    // throws here.
    return DreambookResult(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to write a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DreambookResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DreambookResult)"
}
