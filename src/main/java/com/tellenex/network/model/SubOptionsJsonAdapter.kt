/*
 * Maps SubOptions to and from a JSON object with the keys sku, order, default and image. Only sku
 * is checked: a null or absent sku throws. The other three fields accept null and stay null when
 * their keys are missing. toJson writes all four keys in that order.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SubOptionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubOptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "order", "default",
      "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  /**
   * Requested with the boxed Int type, which matches the nullable order field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  override fun toString(): String = "GeneratedJsonAdapter(${"SubOptions"})"

  override fun fromJson(reader: JsonReader): SubOptions {
    var sku: String? = null
    var order: Int? = null
    var default: Boolean? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sku = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sku", "sku", reader)
        // There is no null check here, so {"sku":"x","order":null} and {"sku":"x"} both give order
        // = null and the result cannot tell them apart.
        1 -> order = nullableIntAdapter.fromJson(reader)
        2 -> default = nullableBooleanAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only sku can throw at this point; the optional fields pass through exactly as they were
    // read.
    return SubOptions(
        sku = sku ?: throw missingProperty("sku", "sku", reader),
        order = order,
        default = default,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("order")
    // Null optional fields are still handed to the writer under their key rather than being
    // skipped here.
    nullableIntAdapter.toJson(writer, value_.order)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value_.default)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
