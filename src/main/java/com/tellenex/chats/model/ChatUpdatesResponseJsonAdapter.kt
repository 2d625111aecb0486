/*
 * Converts ChatUpdatesResponse to and from a JSON object whose keys success and messages are both
 * required. fromJson reads keys in any order and matches each against options by index. It hands
 * each value to a child adapter taken from the Moshi instance and skips unknown keys, building the
 * result only after the object closes. toJson always writes both keys in the same order.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatUpdatesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatUpdatesResponse>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is success, 1 is messages.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "messages")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val listOfMessageUpdatesResponseAdapter: JsonAdapter<List<MessageUpdatesResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          MessageUpdatesResponse::class.java), emptySet(), "messages")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChatUpdatesResponse").append(')') }

  override fun fromJson(reader: JsonReader): ChatUpdatesResponse {
    var success: Boolean? = null
    var messages: List<MessageUpdatesResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected here at once, while a key that is absent fails
            // only after the whole object has been read.
            success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
                reader)
        }
        1 -> {
            messages = listOfMessageUpdatesResponseAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("messages", "messages", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, since each read overwrites the local variable.
    return ChatUpdatesResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatUpdatesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("messages")
    listOfMessageUpdatesResponseAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
