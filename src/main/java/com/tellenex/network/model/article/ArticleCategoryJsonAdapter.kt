/*
 * Maps ArticleCategory to and from a JSON object with keys "id", "title" and "name", reading them
 * in any order and skipping others. All three are required: a JSON null throws while the key is
 * read, and an absent key throws when the object is assembled after endObject. toJson writes the
 * keys in the order id, title, name and rejects a null value.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "id")

  /**
   * One String adapter serves both title and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "title")

  override fun fromJson(reader: JsonReader): ArticleCategory {
    var id: Int? = null
    var title: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
      }
    }
    reader.endObject()
    // Checks run in argument order, so with several keys missing the error names id before title
    // before name.
    return ArticleCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleCategory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * 37 equals 21 characters of "GeneratedJsonAdapter(", 15 of "ArticleCategory" and 1 for ')'.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ArticleCategory").append(')') }
}
