package com.tellenex.chats.model

import unnamed.aj8
import unnamed.h64
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

class UnlimitedChatSessionReserveResponseJsonAdapter(moshi: v55) : m44<UnlimitedChatSessionReserveResponse>() {

    /**
     * Each key's position in this list is its branch number in fromJson, so adding or reordering
     * keys means renumbering the branches there.
     */
    private val options: u54 = u54.a(
            "systemMessage", "askPainMessage", "notificationMessage", "bannerHoroscopeMessage",
            "bannerTarotMessage", "chatid", "expert_id", "expert_name", "expert_avatar")
    private val nullableStringAdapter: m44<String?> = moshi.a(String::class.java, emptySet(), "text")
    private val intAdapter: m44<Int> = moshi.a(Int::class.javaPrimitiveType, emptySet(), "chatid")
    private val stringAdapter: m44<String> = moshi.a(String::class.java, emptySet(), "expert_name")

    override fun fromJson(reader: w54): UnlimitedChatSessionReserveResponse? {
        // Every local starts as null, which marks a key that never appeared. The optional strings
        // stay null; the four required fields fail at construction.
        var text: String? = null
        var askPainMessage: String? = null
        var firstAutomaticResponse: String? = null
        var bannerHoroscopeMessage: String? = null
        var bannerTarotMessage: String? = null
        var chatId: Int? = null
        var expertId: Int? = null
        var expertName: String? = null
        var expertAvatar: Int? = null
        reader.l()
        while (reader.s()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    // The wire key "systemMessage" fills text, so renaming the property leaves the
                    // JSON key unchanged.
                    text = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    askPainMessage = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // The wire key "notificationMessage" fills firstAutomaticResponse.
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
                    // A key that is present but whose value comes back null fails here. A key that
                    // is missing fails later, when the object is built.
                    if (chatId == null) {
                        throw aj8.m("chatid", "chatid", reader)
                    }
                }
                6 -> {
                    expertId = intAdapter.fromJson(reader)
                    if (expertId == null) {
                        throw aj8.m("expert_id", "expert_id", reader)
                    }
                }
                7 -> {
                    expertName = stringAdapter.fromJson(reader)
                    if (expertName == null) {
                        throw aj8.m("expert_name", "expert_name", reader)
                    }
                }
                8 -> {
                    expertAvatar = intAdapter.fromJson(reader)
                    if (expertAvatar == null) {
                        throw aj8.m("expert_avatar", "expert_avatar", reader)
                    }
                }
            }
        }
        reader.q()
        // If a key repeats, its last value wins, because each pass through the loop overwrites the
        // local.
        return UnlimitedChatSessionReserveResponse(
                text = text,
                askPainMessage = askPainMessage,
                firstAutomaticResponse = firstAutomaticResponse,
                bannerHoroscopeMessage = bannerHoroscopeMessage,
                bannerTarotMessage = bannerTarotMessage,
                chatid = chatId ?: throw aj8.g("chatid", "chatid", reader),
                expert_id = expertId ?: throw aj8.g("expert_id", "expert_id", reader),
                expert_name = expertName ?: throw aj8.g("expert_name", "expert_name", reader),
                expert_avatar = expertAvatar ?: throw aj8.g("expert_avatar", "expert_avatar", reader)
        )
    }

    override fun toJson(writer: h64, value_: UnlimitedChatSessionReserveResponse?) {
        // A null value is rejected outright rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All nine keys are always written, optional ones included, in the same order as
            // options.
            writer.l()
            writer.t("systemMessage")
            nullableStringAdapter.toJson(writer, value_.text)
            writer.t("askPainMessage")
            nullableStringAdapter.toJson(writer, value_.askPainMessage)
            writer.t("notificationMessage")
            nullableStringAdapter.toJson(writer, value_.firstAutomaticResponse)
            writer.t("bannerHoroscopeMessage")
            nullableStringAdapter.toJson(writer, value_.bannerHoroscopeMessage)
            writer.t("bannerTarotMessage")
            nullableStringAdapter.toJson(writer, value_.bannerTarotMessage)
            writer.t("chatid")
            intAdapter.toJson(writer, value_.chatid)
            writer.t("expert_id")
            intAdapter.toJson(writer, value_.expert_id)
            writer.t("expert_name")
            stringAdapter.toJson(writer, value_.expert_name)
            writer.t("expert_avatar")
            intAdapter.toJson(writer, value_.expert_avatar)
            writer.r()
        }
    }

    override fun toString(): String {
        // The capacity 57 is the exact length of the string appended below (20 + 1 + 35 + 1).
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(UnlimitedChatSessionReserveResponse)")
        return sb.toString()
    }
}
