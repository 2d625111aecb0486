/*
 * Converts ChatSession to and from JSON with Moshi. fromJson walks the object key by key, matches
 * each name against the options table and hands the value to a per-field adapter taken from the
 * Moshi instance; keys not in the table are skipped. Keys that never appear keep the same defaults
 * the data class declares. toJson writes all three keys in a fixed order.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatSessionJsonAdapter(moshi: Moshi) : JsonAdapter<ChatSession>() {
  /**
   * Indexes here match the when branches in fromJson (0 chatId, 1 session, 2 needUpdate), so
   * reordering the names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatId", "session",
      "needUpdate")

  private val chatIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "chatId")

  private val sessionAdapter: JsonAdapter<Session?> = moshi.adapter(Session::class.java,
      emptySet(), "session")

  private val needUpdateAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "needUpdate")

  override fun fromJson(reader: JsonReader): ChatSession {
    var chatId: Int = 0
    var session: Session? = null
    var needUpdate: Boolean? = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for chatId throws, while a missing chatId leaves 0; session and needUpdate
        // accept null as is.
        0 -> chatId = chatIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
            "chatId", reader)
        1 -> session = sessionAdapter.fromJson(reader)
        // An explicit null replaces the false default, so a missing needUpdate gives false but
        // "needUpdate": null gives null.
        2 -> needUpdate = needUpdateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatSession(
        chatId = chatId,
        session = session,
        needUpdate = needUpdate
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatSession?) {
    if (value_ == null) {
      // toJson refuses a null object; the message points to nullSafe() as the way to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    chatIdAdapter.toJson(writer, value_.chatId)
    writer.name("session")
    sessionAdapter.toJson(writer, value_.session)
    writer.name("needUpdate")
    needUpdateAdapter.toJson(writer, value_.needUpdate)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ChatSession").append(')') }
}
