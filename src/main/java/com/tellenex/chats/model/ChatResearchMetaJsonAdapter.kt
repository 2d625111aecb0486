/*
 * Converts ChatResearchMeta to and from JSON. Only expertId is required, and fromJson throws when
 * it is null or absent; the other four fields stay null when missing. JSON keys differ from
 * property names in two places: researchType feeds researchTypeString, and topicname feeds
 * topicName. toJson writes the same JSON keys back, so its output can be read again.
 */
package com.tellenex.chats.model

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringBuilders
import com.squareup.moshi.internal.Util

class ChatResearchMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatResearchMeta>() {
  /**
   * This order sets the selectName indexes 0 to 4. Matching is exact, so a key spelled topicName
   * in the JSON is treated as unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expertId", "researchType",
      "topicId", "topicname", "researchId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expertId")

  /**
   * One nullable string adapter serves both researchTypeString and topicName, and one nullable int
   * adapter serves both topicId and researchId. The last argument is a property name, not a JSON
   * key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "researchTypeString")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "topicId")

  public override fun fromJson(reader: JsonReader): ChatResearchMeta {
    var expertId: Int? = null
    var researchTypeString: String? = null
    var topicId: Int? = null
    var topicName: String? = null
    var researchId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> expertId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expertId", "expertId",
            reader)
        1 -> researchTypeString = nullableStringAdapter.fromJson(reader)
        2 -> topicId = nullableIntAdapter.fromJson(reader)
        3 -> topicName = nullableStringAdapter.fromJson(reader)
        4 -> researchId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatResearchMeta(
        expertId = expertId ?: throw Util.missingProperty("expertId", "expertId", reader),
        researchTypeString = researchTypeString,
        topicId = topicId,
        topicName = topicName,
        researchId = researchId
    )
  }

  public override fun toJson(writer: JsonWriter, value: ChatResearchMeta?) {
    if (value == null) {
      ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("expertId")
    intAdapter.toJson(writer, value.expertId)
    writer.name("researchType")
    nullableStringAdapter.toJson(writer, value.researchTypeString)
    writer.name("topicId")
    nullableIntAdapter.toJson(writer, value.topicId)
    writer.name("topicname")
    nullableStringAdapter.toJson(writer, value.topicName)
    writer.name("researchId")
    nullableIntAdapter.toJson(writer, value.researchId)
    writer.endObject()
  }

  public override fun toString(): String =
      StringBuilders.build(38, "GeneratedJsonAdapter(ChatResearchMeta)")
}
