/*
 * Converts PaymentContent to and from a JSON object with the keys id, title, basic and premium.
 * fromJson reads the keys in any order into nullable locals and skips keys it does not know. It
 * builds the object only after the whole JSON object is consumed, so a missing key fails at the
 * end. toJson writes all four keys in a fixed order.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaymentContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentContent>() {
  /**
   * The order of this list sets the indexes 0 to 3 that selectName returns in fromJson, so
   * reordering it without changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "basic",
      "premium")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "basic")

  override fun toString(): String = "GeneratedJsonAdapter(${"PaymentContent"})"

  override fun fromJson(reader: JsonReader): PaymentContent {
    var id: String? = null
    var title: String? = null
    var basic: Boolean? = null
    var premium: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value because each branch just reassigns it, and a JSON
      // null for any of the four keys throws at once.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        2 -> basic = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("basic", "basic",
            reader)
        3 -> premium = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("premium", "premium",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including any nested object or array, so parsing resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null local here means the key never appeared; for example,
    // {"id":"a","title":"t","basic":true} fails on premium.
    return PaymentContent(
        id = id ?: throw missingProperty("id", "id", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        basic = basic ?: throw missingProperty("basic", "basic", reader),
        premium = premium ?: throw missingProperty("premium", "premium", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("basic")
    booleanAdapter.toJson(writer, value_.basic)
    writer.name("premium")
    booleanAdapter.toJson(writer, value_.premium)
    writer.endObject()
  }
}
