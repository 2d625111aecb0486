/*
 * Converts CreateExpertReview to and from JSON with the keys success and result. success must be
 * present and non-null, while result may be absent or null and then stays null, so only success
 * can make fromJson fail. Unknown keys are skipped, and toJson writes both keys every time,
 * writing result as JSON null when it is null.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateExpertReviewJsonAdapter(moshi: Moshi) : JsonAdapter<CreateExpertReview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "result")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "result")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateExpertReview").append(')') }

  override fun fromJson(reader: JsonReader): CreateExpertReview {
    var success: Boolean? = null
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
                reader)
        }
        // There is no null check here: a JSON null and a missing key both leave result null, which
        // the constructor accepts.
        1 -> result = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // success is checked after the object closes, so a missing key is reported only once every key
    // has been read.
    return CreateExpertReview(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateExpertReview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
