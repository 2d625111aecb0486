/*
 * Converts ChatUpdates to and from JSON with Moshi. fromJson matches each key against two options,
 * reads data through a Chat adapter and messages through a list adapter, and skips any other key.
 * toJson writes both keys in a fixed order.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatUpdatesJsonAdapter(moshi: Moshi) : JsonAdapter<ChatUpdates>() {
  /**
   * Index 0 maps the JSON key data to the chat property, index 1 maps to messages.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "messages")

  private val chatAdapter: JsonAdapter<Chat?> = moshi.adapter(Chat::class.java,
      emptySet(), "chat")

  private val messagesAdapter: JsonAdapter<List<Message>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java),
          emptySet(), "messages")

  override fun fromJson(reader: JsonReader): ChatUpdates {
    var chat: Chat? = null
    var messages: List<Message> = emptyList()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chat = chatAdapter.fromJson(reader)
        // A null messages array throws; a missing key keeps the empty list, while a null data just
        // leaves chat null.
        1 -> messages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
            "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatUpdates(
        chat = chat,
        messages = messages
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatUpdates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The chat property goes out under data, the name fromJson reads it back from.
    writer.name("data")
    chatAdapter.toJson(writer, value_.chat)
    writer.name("messages")
    messagesAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ChatUpdates").append(')') }
}
