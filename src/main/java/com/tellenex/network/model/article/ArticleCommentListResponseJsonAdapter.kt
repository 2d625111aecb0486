/*
 * Converts ArticleCommentListResponse to and from JSON in which both "comments" and "isLast" are
 * optional. Unlike the other adapters here, neither a JSON null nor an absent key throws; each
 * leaves that field null, and unknown keys are skipped. The list adapter is requested from Moshi
 * for List<ArticleCommentResponse>, so each element goes through whatever adapter Moshi resolves
 * for ArticleCommentResponse.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArticleCommentListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleCommentListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comments", "isLast")

  private val nullableListOfArticleCommentResponseAdapter:
      JsonAdapter<List<ArticleCommentResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleCommentResponse::class.java),
      setOf(), "comments")

  /**
   * javaObjectType asks for the boxed Boolean so a JSON null can be read and written.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(), "isLast")

  override fun fromJson(reader: JsonReader): ArticleCommentListResponse {
    var comments: List<ArticleCommentResponse>? = null
    var isLast: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> comments = nullableListOfArticleCommentResponseAdapter.fromJson(reader)
        1 -> isLast = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ArticleCommentListResponse(
        comments = comments,
        isLast = isLast
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleCommentListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    // A null field is passed on to the writer, which emits null or drops the key according to its
    // serializeNulls setting.
    nullableListOfArticleCommentResponseAdapter.toJson(writer, value.comments)
    writer.name("isLast")
    nullableBooleanAdapter.toJson(writer, value.isLast)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ArticleCommentListResponse").append(')') }
}
