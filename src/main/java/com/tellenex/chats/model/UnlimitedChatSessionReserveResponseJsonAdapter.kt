/*
 * Converts UnlimitedChatSessionReserveResponse to and from JSON with Moshi, reading fields by
 * their index in a fixed name table and writing them back under the same names. Three JSON names
 * differ from the property names: systemMessage fills text and notificationMessage fills
 * firstAutomaticResponse. The five message fields may be absent or null. chatid, expert_id,
 * expert_name and expert_avatar must be present and non-null, or reading fails. Writing emits all
 * nine names in table order, so a written object reads back into an equal value.
 */
package com.tellenex.chats.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class UnlimitedChatSessionReserveResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnlimitedChatSessionReserveResponse>() {

    /**
     * The order here defines the indices that selectName returns, from 0 to 8. The when branches
     * in fromJson depend on these positions, so reordering or inserting a name without renumbering
     * them assigns values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "systemMessage", "askPainMessage", "notificationMessage", "bannerHoroscopeMessage",
            "bannerTarotMessage", "chatid", "expert_id", "expert_name", "expert_avatar")
    /**
     * One adapter is shared by all five optional message fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * One adapter is shared by the three integer fields chatid, expert_id and expert_avatar.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "chatid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "expert_name")

    override fun fromJson(reader: JsonReader): UnlimitedChatSessionReserveResponse? {
        // Each local stays null until its key is read. For the required fields, a null left after
        // the loop means the key never appeared. If a key appears twice, the last value wins.
        var text: String? = null
        var askPainMessage: String? = null
        var firstAutomaticResponse: String? = null
        var bannerHoroscopeMessage: String? = null
        var bannerTarotMessage: String? = null
        var chatId: Int? = null
        var expertId: Int? = null
        var expertName: String? = null
        var expertAvatar: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    askPainMessage = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    firstAutomaticResponse = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    bannerHoroscopeMessage = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    bannerTarotMessage = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    chatId = intAdapter.fromJson(reader)
                    // An explicit JSON null is reported as unexpectedNull here, which is kept
                    // separate from a key that is absent, reported later as missingProperty.
                    if (chatId == null) {
                        throw Util.unexpectedNull("chatid", "chatid", reader)
                    }
                }
                6 -> {
                    expertId = intAdapter.fromJson(reader)
                    if (expertId == null) {
                        throw Util.unexpectedNull("expert_id", "expert_id", reader)
                    }
                }
                7 -> {
                    expertName = stringAdapter.fromJson(reader)
                    if (expertName == null) {
                        throw Util.unexpectedNull("expert_name", "expert_name", reader)
                    }
                }
                8 -> {
                    expertAvatar = intAdapter.fromJson(reader)
                    if (expertAvatar == null) {
                        throw Util.unexpectedNull("expert_avatar", "expert_avatar", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"chatid":5,"expert_id":2,"expert_name":"A"} reaches this point with
        // expertAvatar still null, so the constructor call throws missingProperty for
        // expert_avatar.
        return UnlimitedChatSessionReserveResponse(
                text = text,
                askPainMessage = askPainMessage,
                firstAutomaticResponse = firstAutomaticResponse,
                bannerHoroscopeMessage = bannerHoroscopeMessage,
                bannerTarotMessage = bannerTarotMessage,
                chatid = chatId ?: throw Util.missingProperty("chatid", "chatid", reader),
                expert_id = expertId ?: throw Util.missingProperty("expert_id", "expert_id", reader),
                expert_name = expertName ?: throw Util.missingProperty("expert_name", "expert_name", reader),
                expert_avatar = expertAvatar ?: throw Util.missingProperty("expert_avatar", "expert_avatar", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null. Callers that need nulls wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UnlimitedChatSessionReserveResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // These names must match the entries in options so that toJson output can be parsed by
            // fromJson.
            writer.name("systemMessage")
            nullableStringAdapter.toJson(writer, value_.text)
            writer.name("askPainMessage")
            nullableStringAdapter.toJson(writer, value_.askPainMessage)
            writer.name("notificationMessage")
            nullableStringAdapter.toJson(writer, value_.firstAutomaticResponse)
            writer.name("bannerHoroscopeMessage")
            nullableStringAdapter.toJson(writer, value_.bannerHoroscopeMessage)
            writer.name("bannerTarotMessage")
            nullableStringAdapter.toJson(writer, value_.bannerTarotMessage)
            writer.name("chatid")
            intAdapter.toJson(writer, value_.chatid)
            writer.name("expert_id")
            intAdapter.toJson(writer, value_.expert_id)
            writer.name("expert_name")
            stringAdapter.toJson(writer, value_.expert_name)
            writer.name("expert_avatar")
            intAdapter.toJson(writer, value_.expert_avatar)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 57 is exactly the length of the literal appended below.
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(UnlimitedChatSessionReserveResponse)")
        return sb.toString()
    }
}
