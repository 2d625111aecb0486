/*
 * Reads and writes HoroscopeResponse as a JSON object with required sign and description keys.
 * fromJson collects each field into a nullable local, matching keys by their index in the option
 * table, and skips unknown keys. The object is built only when both fields were seen. toJson emits
 * sign and then description, in that fixed order.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class HoroscopeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HoroscopeResponse>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is sign and 1 is description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sign", "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  public override fun fromJson(reader: JsonReader): HoroscopeResponse {
    var sign: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> sign = intAdapter.fromJson(reader) ?: throw unexpectedNull("sign", "sign", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"sign":4} ends with description still null, so missingProperty throws. If a key
    // repeats, the later value wins because each match overwrites the local.
    return HoroscopeResponse(
        sign = sign ?: throw missingProperty("sign", "sign", reader),
        description = description ?: throw missingProperty("description", "description", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HoroscopeResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("sign")
    intAdapter.toJson(writer, value_.sign)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HoroscopeResponse)"
}
