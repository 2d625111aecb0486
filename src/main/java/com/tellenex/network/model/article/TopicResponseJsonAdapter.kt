/*
 * Converts TopicResponse to and from a JSON object in which all five keys are required and
 * non-null. fromJson reads members in any order into nullable locals, dispatching on the option
 * index and using shared adapters by value type. It builds the record only after the object
 * closes, naming the first absent field in the error. toJson writes the five members in
 * declaration order.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class TopicResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicResponse>() {
  /**
   * Positions 0 to 4 are the branch numbers in fromJson. Reordering this list without renumbering
   * the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "category", "slug",
      "platforms")

  /**
   * Also used for category; the "id" label only names this field in lookup errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(),
      "platforms")

  public override fun fromJson(reader: JsonReader): TopicResponse {
    var id: Int? = null
    var name: String? = null
    var category: Int? = null
    var slug: String? = null
    var platforms: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> category = intAdapter.fromJson(reader) ?: throw unexpectedNull("category", "category",
            reader)
        3 -> slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slug", "slug", reader)
        // An empty array is accepted as an empty list. Only a JSON null or an absent key fails.
        4 -> platforms = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("platforms",
            "platforms", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so for {"name":"x"} the error names id, even though four
    // fields are missing.
    return TopicResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        category = category ?: throw missingProperty("category", "category", reader),
        slug = slug ?: throw missingProperty("slug", "slug", reader),
        platforms = platforms ?: throw missingProperty("platforms", "platforms", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TopicResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("category")
    intAdapter.toJson(writer, value_.category)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("platforms")
    listOfStringAdapter.toJson(writer, value_.platforms)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TopicResponse)"
}
