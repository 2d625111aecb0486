/*
 * Moshi adapter between NotificationChatMessageModel and a JSON object with three required
 * strings. fromJson matches keys in any order by their index in options and holds each value in a
 * nullable local. It builds the model only after endObject, so a field that is absent or null
 * fails with a Moshi exception naming both the Kotlin property and the JSON key. toJson writes the
 * three keys in a fixed order.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Source file at:
 * [com.tellenex.network.model.NotificationChatMessageModel]
 */
class NotificationChatMessageModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationChatMessageModel>() {
    /**
     * Index order matters: the when branches in fromJson read 0 as support, 1 as chatId and 2 as
     * type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("support",
        "chatId", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "supportS")

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NotificationChatMessageModel").append(')') }
    public override fun fromJson(reader: JsonReader): NotificationChatMessageModel {
        var supportS: String? = null
        var chatIdS: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> supportS = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("supportS", "support", reader)
                1 -> chatIdS = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("chatIdS", "chatId", reader)
                2 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // A null value already throws inside the loop, so reaching missingProperty here means the
        // key never appeared.
        return NotificationChatMessageModel(
            supportS = supportS ?:  throw Util.missingProperty("supportS", "support", reader),
            chatIdS = chatIdS ?:  throw Util.missingProperty("chatIdS", "chatId", reader),
            type = type ?:  throw Util.missingProperty("type", "type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NotificationChatMessageModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("support")
        stringAdapter.toJson(writer, value_.supportS)
        writer.name("chatId")
        stringAdapter.toJson(writer, value_.chatIdS)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
