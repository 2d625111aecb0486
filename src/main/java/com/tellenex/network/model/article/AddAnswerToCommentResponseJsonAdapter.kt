/*
 * Reads and writes AddAnswerToCommentResponse as a JSON object with the keys "success" and
 * "comment", passing each value to an adapter taken from the Moshi instance at construction.
 * fromJson gathers values into local nullables and builds the object only after endObject, so
 * either key may come first. A JSON null or a missing key for either field throws rather than
 * yielding a partial object.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddAnswerToCommentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddAnswerToCommentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "comment")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "success")

  private val articleCommentResponseAdapter: JsonAdapter<ArticleCommentResponse> =
      moshi.adapter(ArticleCommentResponse::class.java, setOf(), "comment")

  override fun fromJson(reader: JsonReader): AddAnswerToCommentResponse {
    var success: Boolean? = null
    var comment: ArticleCommentResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, 0 for success and 1 for comment, or -1 for
      // any other key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        1 -> comment = articleCommentResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
      }
    }
    reader.endObject()
    return AddAnswerToCommentResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddAnswerToCommentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("comment")
    articleCommentResponseAdapter.toJson(writer, value.comment)
    writer.endObject()
  }

  /**
   * 48 is the exact length: 21 for "GeneratedJsonAdapter(", 26 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AddAnswerToCommentResponse").append(')') }
}
