/*
 * Converts NotificationChatMessageModel to and from JSON objects with the keys support, chatId and
 * type. Reading matches each key against a fixed options list, passes each value to the Moshi
 * adapter for its type, and builds the model only after the object closes. Writing emits the three
 * keys in the same fixed order.
 */
package com.tellenex.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationChatMessageModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationChatMessageModel>() {
    /**
     * The order here sets the selectName indices used below: support is 0, chatId 1, type 2, and
     * any unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("support", "chatId", "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "support",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "chatId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    override fun toString(): String = "GeneratedJsonAdapter(NotificationChatMessageModel)"

    override fun fromJson(reader: JsonReader): NotificationChatMessageModel {
        // These start as null so a key that never appears can be told apart from one that was
        // read.
        var support: Boolean? = null
        var chatId: Int? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key throws at once instead of leaving the field
                // unset.
                0 -> support = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("support", "support", reader)
                1 -> chatId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appears twice, the last value wins; a key that never appeared throws here.
        return NotificationChatMessageModel(
            support = support ?: throw Util.missingProperty("support", "support", reader),
            chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationChatMessageModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("support")
        booleanAdapter.toJson(writer, value.support)
        writer.name("chatId")
        intAdapter.toJson(writer, value.chatId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }
}
