/*
 * Converts a LilithResearchResponse to and from a JSON object holding nested "house" and "sign"
 * objects. Each nested object is handed to an adapter that Moshi supplies for its class.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LilithResearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LilithResearchResponse>() {
  /**
   * Index order here fixes the when branches below: 0 is house, 1 is sign.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("house", "sign")

  /**
   * Looked up once at construction, so every fromJson and toJson call reuses the same nested
   * adapters.
   */
  private val lilithHouseResponseAdapter: JsonAdapter<LilithHouseResponse> =
      moshi.adapter(LilithHouseResponse::class.java, emptySet(), "house")

  private val lilithSignResponseAdapter: JsonAdapter<LilithSignResponse> =
      moshi.adapter(LilithSignResponse::class.java, emptySet(), "sign")

  public override fun fromJson(reader: JsonReader): LilithResearchResponse {
    var house: LilithHouseResponse? = null
    var sign: LilithSignResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each nested object is parsed in full by its own adapter, and a null "house" or "sign"
      // throws here; unknown keys are skipped whole, including any nested value.
      when (reader.selectName(options)) {
        0 ->
          house = lilithHouseResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("house",
              "house", reader)
        1 ->
          sign = lilithSignResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign",
              "sign", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LilithResearchResponse(
        house = house ?: throw Util.missingProperty("house", "house", reader),
        sign = sign ?: throw Util.missingProperty("sign", "sign", reader)
    )
  }

  /**
   * Writes house then sign, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: LilithResearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("house")
    lilithHouseResponseAdapter.toJson(writer, value_.house)
    writer.name("sign")
    lilithSignResponseAdapter.toJson(writer, value_.sign)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LilithResearchResponse").append(')') }
}
