/*
 * Converts PlanetRetrogradeStoryResponse to and from JSON. fromJson collects the four string keys
 * in any order and skips unknown ones, then calls the constructor directly. The class has no
 * defaults, so no mask or reflected constructor is needed: a key that is absent and a key set to
 * JSON null each throw. toJson writes the four keys in a fixed order.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlanetRetrogradeStoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanetRetrogradeStoryResponse>() {
  /**
   * The order of these names fixes the indexes 0 to 3 that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "img", "img-preview")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The result is always built by a direct constructor call; any missing or null field throws
   * first.
   */
  override fun fromJson(reader: JsonReader): PlanetRetrogradeStoryResponse {
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var preview: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null value throws unexpectedNull, which names both the Kotlin
        // property and the JSON key.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "img",
            reader)
        3 -> preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
            "img-preview", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty. Checks run in argument order, so when several keys
    // are absent the error names "title" first.
    return PlanetRetrogradeStoryResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        image = image ?: throw Util.missingProperty("image", "img", reader),
        preview = preview ?: throw Util.missingProperty("preview", "img-preview", reader)
    )
  }

  /**
   * A null value throws; the image fields are written back under "img" and "img-preview".
   */
  override fun toJson(writer: JsonWriter, value_: PlanetRetrogradeStoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("img")
    stringAdapter.toJson(writer, value_.image)
    writer.name("img-preview")
    stringAdapter.toJson(writer, value_.preview)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PlanetRetrogradeStoryResponse").append(')') }
}
