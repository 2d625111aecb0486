/*
 * Maps PostsListResponse to and from a JSON object whose two keys are both optional. fromJson
 * reads news as a map from string keys to article lists and articleCategories as a list, handing
 * element parsing to adapters obtained from the Moshi instance, and skips any other key. Unlike
 * the adapters with required fields, nothing here throws for an absent key.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

public class PostsListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostsListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("news", "articleCategories")

  /**
   * Built from java.util Map and List types so Moshi resolves the nested map-of-lists adapter.
   * Each ArticleResponse is parsed by whatever adapter Moshi holds for that type.
   */
  private val nullableMapOfStringListOfArticleResponseAdapter:
      JsonAdapter<Map<String, List<ArticleResponse>>?> =
      moshi.adapter(newParameterizedType(MutableMap::class.java, String::class.java,
      newParameterizedType(MutableList::class.java, ArticleResponse::class.java)), emptySet(),
      "news")

  private val nullableListOfArticleCategoryAdapter:
      JsonAdapter<List<ArticleCategory>?> = moshi.adapter(newParameterizedType(List::class.java,
      ArticleCategory::class.java), emptySet(), "articleCategories")

  public override fun fromJson(reader: JsonReader): PostsListResponse {
    var news: Map<String, List<ArticleResponse>>? = null
    var articleCategories: List<ArticleCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> news = nullableMapOfStringListOfArticleResponseAdapter.fromJson(reader)
        1 -> articleCategories = nullableListOfArticleCategoryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key and an explicit JSON null both leave the field null, so callers cannot tell
    // them apart.
    return PostsListResponse(
      news = news,
      articleCategories = articleCategories
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostsListResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("news")
    nullableMapOfStringListOfArticleResponseAdapter.toJson(writer, value_.news)
    writer.name("articleCategories")
    nullableListOfArticleCategoryAdapter.toJson(writer, value_.articleCategories)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PostsListResponse)"
}
