/*
 * Converts End to and from a JSON object holding numeric "x" and "y" through Moshi. Values are
 * gathered into nullable locals while unknown keys are skipped, and End is constructed once the
 * object ends; writing emits x and then y.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EndJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<End>() {
  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("End").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  /**
   * Both coordinates share this primitive double adapter.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "x")

  public override fun fromJson(reader: JsonReader): End {
      var l_x: Double? = null
      var l_y: Double? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> l_x = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
              1 -> l_y = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
              -1 -> {
                  // Skipping both the name and its value keeps the reader aligned on the next key.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A coordinate missing from the input throws missingProperty; when a key repeats, the last
      // value wins.
      return End(
          x = l_x ?: throw Util.missingProperty("x", "x", reader),
          y = l_y ?: throw Util.missingProperty("y", "y", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: End?) {
      if (value_ == null) {
          error("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("x")
      doubleAdapter.toJson(writer, value_.x)
      writer.name("y")
      doubleAdapter.toJson(writer, value_.y)
      writer.endObject()
  }
}
