/*
 * Serializes SetNewsIsLikedResponse as a JSON object containing a single success Boolean. Reading
 * loops over the object's members, keeps the last success value seen and skips unrecognised names.
 * It builds the result only after the whole object has been consumed. Writing emits that one
 * member.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SetNewsIsLikedResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetNewsIsLikedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  /**
   * Fetched from Moshi once at construction and shared by reads and writes, rather than looked up
   * on each call.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  public override fun fromJson(reader: JsonReader): SetNewsIsLikedResponse {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("success", "success",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a missing success is reported once the object is fully
    // read; for example, {} throws missingProperty.
    return SetNewsIsLikedResponse(
        success = success ?: throw missingProperty("success", "success", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SetNewsIsLikedResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SetNewsIsLikedResponse)"
}
