/*
 * Converts AddCommentToArticleResponse to and from a JSON object keyed "success" and "comment",
 * using Boolean and ArticleCommentResponse adapters fetched once from Moshi. fromJson accepts the
 * keys in either order, ignores unknown ones and only constructs the result once the whole object
 * is consumed. Both fields are mandatory, so an explicit null or an absent key raises an error.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCommentToArticleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddCommentToArticleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "comment")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "success")

  private val articleCommentResponseAdapter: JsonAdapter<ArticleCommentResponse> =
      moshi.adapter(ArticleCommentResponse::class.java, setOf(), "comment")

  override fun fromJson(reader: JsonReader): AddCommentToArticleResponse {
    var success: Boolean? = null
    var comment: ArticleCommentResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of 0 or 1 matches the position in options; -1 means the key is not listed, and
      // both its name and value are skipped.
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
    return AddCommentToArticleResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddCommentToArticleResponse?) {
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
   * 49 equals 21 characters of "GeneratedJsonAdapter(", 27 of "AddCommentToArticleResponse" and 1
   * for ')'.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AddCommentToArticleResponse").append(')') }
}
