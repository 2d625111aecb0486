/*
 * Converts between JSON objects and EditCommentResponse values holding one required success flag.
 * fromJson walks the object's keys, fills a local nullable slot when "success" matches and skips
 * every other key, then builds the value only if the slot was filled. toJson writes the flag back
 * under the same name. The option table and Boolean adapter are built once per instance and reused
 * by every call.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EditCommentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EditCommentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  public override fun fromJson(reader: JsonReader): EditCommentResponse {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A success key that is present but null is rejected here, so only a missing key reaches
        // the check at construction.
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
    return EditCommentResponse(
      success = success ?: throw missingProperty("success", "success", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EditCommentResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EditCommentResponse)"
}
