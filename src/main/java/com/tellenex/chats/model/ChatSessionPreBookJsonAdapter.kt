/*
 * Converts ChatSessionPreBook to and from JSON with Moshi. fromJson reads object keys through the
 * options table, hands each value to its field adapter and skips unknown keys; missing keys keep
 * the class defaults. toJson writes chatId, session and needUpdate in that order, under the same
 * names fromJson reads.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatSessionPreBookJsonAdapter(moshi: Moshi) : JsonAdapter<ChatSessionPreBook>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chatId", "session",
      "needUpdate")

  private val chatIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "chatId")

  /**
   * The Kotlin property is sessions but the JSON key is session; this adapter reads and writes a
   * List of Session.
   */
  private val sessionsAdapter: JsonAdapter<List<Session>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Session::class.java), emptySet(),
          "sessions")

  private val needUpdateAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "needUpdate")

  override fun fromJson(reader: JsonReader): ChatSessionPreBook {
    var chatId: Int = 0
    var sessions: List<Session> = emptyList()
    var needUpdate: Boolean? = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chatId = chatIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
            "chatId", reader)
        // A null session array throws, and the error names both the property sessions and the key
        // session; a missing key leaves an empty list.
        1 -> sessions = sessionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessions",
            "session", reader)
        // As in ChatSession, a JSON null here yields null instead of the false default.
        2 -> needUpdate = needUpdateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatSessionPreBook(
        chatId = chatId,
        sessions = sessions,
        needUpdate = needUpdate
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatSessionPreBook?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    chatIdAdapter.toJson(writer, value_.chatId)
    // Written under the singular key, which is the name fromJson matches.
    writer.name("session")
    sessionsAdapter.toJson(writer, value_.sessions)
    writer.name("needUpdate")
    needUpdateAdapter.toJson(writer, value_.needUpdate)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChatSessionPreBook").append(')') }
}
