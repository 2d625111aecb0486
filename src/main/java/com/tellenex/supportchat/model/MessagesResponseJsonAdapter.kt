/*
 * Reads and writes MessagesResponse as a JSON object with keys "chat" and "messages", handing each
 * value to an adapter taken from the given Moshi. fromJson tracks which keys it has seen in a bit
 * mask. It calls the ordinary constructor when both keys appeared, and otherwise calls the
 * reflective default-applying constructor cached in constructorRef. toJson writes both keys in a
 * fixed order.
 */
package com.tellenex.supportchat.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MessagesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesResponse>() {
    /**
     * Index order matters: selectName returns 0 for "chat" and 1 for "messages", matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chat", "messages")

    private val chatAdapter: JsonAdapter<Chat> = moshi.adapter<Chat>(Chat::class.java,
            emptySet(), "chat")

    /**
     * The element type is passed as a runtime List<Message> type because generic arguments are not
     * available from a plain class literal.
     */
    private val messagesAdapter: JsonAdapter<List<Message?>> =
            moshi.adapter<List<Message?>>(Types.newParameterizedType(List::class.java,
            Message::class.java), emptySet(), "messages")

    /**
     * Holds the reflective constructor after its first use; volatile so other threads see it, and
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MessagesResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MessagesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MessagesResponse {
        var chat: Chat? = null
        var messages: List<Message?>? = null
        // All bits start set, and reading a key clears its bit (bit 0 for chat, bit 1 for
        // messages), so a bit still set marks a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chat = chatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    messages = messagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys leaves 0xfffffffc. If only "chat" came, the mask stays 0xfffffffe and
        // the else branch runs.
        if (mask0 == 0xfffffffc.toInt())  {
            return MessagesResponse(
                chat = chat,
                messages = messages
            )
        } else {
            val localConstructor: Constructor<MessagesResponse> = this.constructorRef ?:
                    MessagesResponse::class.java.getDeclaredConstructor(Chat::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                chat,
                messages,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MessagesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chat")
        chatAdapter.toJson(writer, value.chat)
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.endObject()
    }
}
