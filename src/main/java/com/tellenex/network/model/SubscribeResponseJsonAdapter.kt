/*
 * Converts SubscribeResponse to and from JSON with the keys sku, payment_id, id and email. Every
 * field is nullable, so fromJson raises no missing-field or null-field error of its own. Absent
 * keys and JSON nulls both leave a field null. toJson writes all four keys in a fixed order.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscribeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscribeResponse>() {
  /**
   * payment_id is the wire name for paymentId, and index 1 here maps to it in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "payment_id", "id",
      "email")

  /**
   * One string adapter serves sku, payment_id and email.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(${"SubscribeResponse"})"

  override fun fromJson(reader: JsonReader): SubscribeResponse {
    var sku: String? = null
    var paymentId: String? = null
    var id: Int? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sku = nullableStringAdapter.fromJson(reader)
        1 -> paymentId = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} yields SubscribeResponse(null, null, null, null).
    return SubscribeResponse(
        sku = sku,
        paymentId = paymentId,
        id = id,
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscribeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    // Writes the wire key payment_id rather than the property name, so the output reads back
    // correctly through fromJson.
    writer.name("payment_id")
    nullableStringAdapter.toJson(writer, value_.paymentId)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
