/*
 * Maps FatePalm to and from a JSON object with "center", "end" and "start" members using Moshi.
 * Each nested object goes to the adapter Moshi provides for Center, End or Start, created once per
 * adapter instance. fromJson fills nullable locals in any key order and checks all three after the
 * object closes; toJson writes them in center, end, start order.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FatePalmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FatePalm>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FatePalm").append(')')
  }

  /**
   * selectName returns 0, 1 or 2 in the order listed here, which the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("center", "end", "start")

  private val centerAdapter: JsonAdapter<Center> = moshi.adapter(Center::class.java, emptySet(),
      "center")

  private val endAdapter: JsonAdapter<End> = moshi.adapter(End::class.java, emptySet(), "end")

  private val startAdapter: JsonAdapter<Start> = moshi.adapter(Start::class.java, emptySet(),
      "start")

  public override fun fromJson(reader: JsonReader): FatePalm {
      var center: Center? = null
      var end: End? = null
      var start: Start? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null for any of the three keys throws unexpectedNull at once
              // instead of waiting for the final check.
              0 -> center = centerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("center", "center", reader)
              1 -> end = endAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
              2 -> start = startAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Checks run center, end, start, so if several keys are missing the error names center
      // first.
      return FatePalm(
          center = center ?: throw Util.missingProperty("center", "center", reader),
          end = end ?: throw Util.missingProperty("end", "end", reader),
          start = start ?: throw Util.missingProperty("start", "start", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: FatePalm?) {
      if (value_ == null) {
          error("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("center")
      centerAdapter.toJson(writer, value_.center)
      writer.name("end")
      endAdapter.toJson(writer, value_.end)
      writer.name("start")
      startAdapter.toJson(writer, value_.start)
      writer.endObject()
  }
}
