/*
 * Converts Bio to and from a JSON object whose six keys match the property names. fromJson stores
 * each recognised field in a nullable local while it scans, and builds Bio only after the closing
 * brace, so key order does not matter. toJson writes the same six keys in a fixed order. Both
 * directions share the options table and the two delegate adapters.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Bio].
 */
internal class BioJsonAdapter(moshi: Moshi) : JsonAdapter<Bio>() {

  /**
   * The position of each key here must match the when branches in fromJson. selectName returns 0
   * for physical through 5 for intellectualDescription, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("physical",
      "emotional",
      "intellectual",
      "physicalDescription",
      "emotionalDescription",
      "intellectualDescription")

  /**
   * One Int adapter serves all three scores. The last argument is the property name that Moshi
   * reports in errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "physical")


  /**
   * Shared by all three description fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "physicalDescription")


  /**
   * A null local means the field has not been seen yet. A JSON null throws immediately, while an
   * absent field throws only after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): Bio {
    var physical: Int? = null
    var emotional: Int? = null
    var intellectual: Int? = null
    var physicalDescription: String? = null
    var emotionalDescription: String? = null
    var intellectualDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"physical":1,"physical":4} yields
      // physical = 4.
      when (reader.selectName(options)) {
        0 -> physical = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("physical", "physical", reader)
        1 -> emotional = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emotional", "emotional", reader)
        2 -> intellectual = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intellectual", "intellectual", reader)
        3 -> physicalDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("physicalDescription", "physicalDescription", reader)
        4 -> emotionalDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emotionalDescription", "emotionalDescription", reader)
        5 -> intellectualDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intellectualDescription", "intellectualDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six fields are required. For example, an object without emotionalDescription throws and
    // names that property, even if the other five are present.
    return Bio(
        physical = physical ?: throw Util.missingProperty("physical", "physical", reader),
        emotional = emotional ?: throw Util.missingProperty("emotional", "emotional", reader),
        intellectual = intellectual ?: throw Util.missingProperty("intellectual", "intellectual", reader),
        physicalDescription = physicalDescription ?: throw Util.missingProperty("physicalDescription", "physicalDescription", reader),
        emotionalDescription = emotionalDescription ?: throw Util.missingProperty("emotionalDescription", "emotionalDescription", reader),
        intellectualDescription = intellectualDescription ?: throw Util.missingProperty("intellectualDescription", "intellectualDescription", reader)
    )
  }

  /**
   * A null value throws, so callers must wrap this adapter with nullSafe() to write a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Bio?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("physical")
    intAdapter.toJson(writer, value_.physical)
    writer.name("emotional")
    intAdapter.toJson(writer, value_.emotional)
    writer.name("intellectual")
    intAdapter.toJson(writer, value_.intellectual)
    writer.name("physicalDescription")
    stringAdapter.toJson(writer, value_.physicalDescription)
    writer.name("emotionalDescription")
    stringAdapter.toJson(writer, value_.emotionalDescription)
    writer.name("intellectualDescription")
    stringAdapter.toJson(writer, value_.intellectualDescription)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Bio)"
}
