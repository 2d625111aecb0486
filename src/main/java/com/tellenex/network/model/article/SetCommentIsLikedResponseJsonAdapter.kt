/*
 * Translates SetCommentIsLikedResponse to and from a JSON object with one required success key.
 * fromJson scans every key, records success when it matches and discards the others, then fails
 * with missingProperty if the key never appeared. toJson always writes the flag, since the field
 * cannot be null.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SetCommentIsLikedResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetCommentIsLikedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  public override fun fromJson(reader: JsonReader): SetCommentIsLikedResponse {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Example: {"success":true,"id":7} yields success = true after id is skipped, while
        // {"success":null} fails here rather than at construction.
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
    return SetCommentIsLikedResponse(
        success = success ?: throw missingProperty("success", "success", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SetCommentIsLikedResponse?) {
    // Passing null throws IllegalArgumentException, so callers with nullable values must use the
    // nullSafe wrapper named in the message.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SetCommentIsLikedResponse)"
}
