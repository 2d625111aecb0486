/*
 * Converts MessagesResponse to and from JSON while keeping the data class defaults for keys the
 * JSON leaves out. While reading, it records in a bit mask which of the two keys appeared. If both
 * appeared, it calls the normal constructor. Otherwise it calls Kotlin's defaults constructor,
 * found by reflection and cached, which fills in the rest.
 */
package com.tellenex.chats.model

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessagesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessagesResponse>() {

    @Volatile
    private var constructorRef: Constructor<MessagesResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("chat", "messages")

    private val nullableChatAdapter: JsonAdapter<Chat?> =
        moshi.adapter(Chat::class.java, emptySet(), "chat")

    private val nullableListOfMessageAdapter: JsonAdapter<List<Message>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(), "messages")

    override fun fromJson(reader: JsonReader): MessagesResponse {
        var chat: Chat? = null
        var messages: List<Message>? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chat = nullableChatAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit "messages": null still clears the bit, so the result is null
                    // rather than the emptyList() default.
                    messages = nullableListOfMessageAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4, meaning both keys were read, so no default is
        // needed.
        if (mask == -4) {
            return MessagesResponse(
                chat = chat,
                messages = messages
            )
        }
        // The synthetic constructor takes both properties, an int mask of which defaults to apply,
        // and a trailing marker parameter.
        val constructor = this.constructorRef
            ?: MessagesResponse::class.java.getDeclaredConstructor(
                Chat::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: JSON with only "chat" leaves mask at -2, so bit 1 stays set and messages gets
        // its emptyList() default.
        return constructor.newInstance(chat, messages, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MessagesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chat")
        nullableChatAdapter.toJson(writer, value_.chat)
        writer.name("messages")
        nullableListOfMessageAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(MessagesResponse)") }
}
