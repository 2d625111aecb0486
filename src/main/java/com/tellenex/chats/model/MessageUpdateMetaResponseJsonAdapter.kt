/*
 * Converts MessageUpdateMetaResponse to and from a JSON object whose five string fields may each
 * be absent or null. Reading walks the object once, matches each key against a fixed options
 * table, stores the value in a local and builds the object at the end. Unknown keys are ignored.
 * Writing passes each field, in a fixed order, to the one string adapter under its own name.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

@Suppress("DEPRECATION")
class MessageUpdateMetaResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageUpdateMetaResponse>() {
  /**
   * selectName returns positions in this list, so the order must match the branches in fromJson:
   * expertId is 0 and researchType is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expertId", "expertName",
      "topicId", "researchId", "researchType")

  /**
   * One nullable string adapter serves all five fields; the "expertId" argument only names the
   * property in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "expertId")

  override fun fromJson(reader: JsonReader): MessageUpdateMetaResponse {
    // No field is required, so a missing key simply leaves its property null instead of failing.
    var expertId: String? = null
    var expertName: String? = null
    var topicId: String? = null
    var researchId: String? = null
    var researchType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> expertId = nullableStringAdapter.fromJson(reader)
        1 -> expertName = nullableStringAdapter.fromJson(reader)
        2 -> topicId = nullableStringAdapter.fromJson(reader)
        3 -> researchId = nullableStringAdapter.fromJson(reader)
        4 -> researchType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // -1 means the key is not in options, so both the name and its whole value, nested or
          // not, are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageUpdateMetaResponse(
        expertId = expertId,
        expertName = expertName,
        topicId = topicId,
        researchId = researchId,
        researchType = researchType
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessageUpdateMetaResponse?) {
    // A null top-level value is rejected here rather than written; the adapter handles nulls only
    // for the fields inside the object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expertId")
    nullableStringAdapter.toJson(writer, value_.expertId)

    writer.name("expertName")
    nullableStringAdapter.toJson(writer, value_.expertName)

    writer.name("topicId")
    nullableStringAdapter.toJson(writer, value_.topicId)

    writer.name("researchId")
    nullableStringAdapter.toJson(writer, value_.researchId)

    writer.name("researchType")
    nullableStringAdapter.toJson(writer, value_.researchType)

    writer.endObject()
  }

  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(MessageUpdateMetaResponse)") }
}
