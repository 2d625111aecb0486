package com.tellenex.chats.model

import unnamed.aj8
import unnamed.h64
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

/**
 * No parameter has a default, so there is no mask. Absent nullable keys simply stay null.
 */
class SeanceResponseJsonAdapter(moshi: v55) : m44<SeanceResponse>() {
    /**
     * The positions here must match the indices handled in the when branches of fromJson.
     */
    private val options: u54 = u54.a(
        "id",
        "expertId",
        "createtime",
        "session_time",
        "expertMessage"
    )

    private val intAdapter: m44<Int> = moshi.a(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    /**
     * Reads the "expertId" key, while the property is named expertid.
     */
    private val nullableIntAdapter: m44<Int?> = moshi.a(
        Int::class.javaObjectType,
        emptySet(),
        "expertid",
    )

    private val stringAdapter: m44<String> = moshi.a(
        String::class.java,
        emptySet(),
        "createtime",
        )

    /**
     * The nested session_time object is decoded by the adapter registered for
     * ReservedSessionTimeResponse. An absent key or an explicit null gives null.
     */
    private val nullableReservedSessionTimeResponseAdapter: m44<ReservedSessionTimeResponse?> = moshi.a(
        ReservedSessionTimeResponse::class.java,
        emptySet(),
        "reservedSessionTimes" )

    private val nullableBooleanAdapter: m44<Boolean?> = moshi.a(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasExpertReply"
    )

    override fun fromJson(reader: w54): SeanceResponse {
        var id: Int? = null
        var expertid: Int? = null
        var createTime: String? = null
        var reservedSessionTimeResponse: ReservedSessionTimeResponse? = null
        var hasExpertReply: Boolean? = null
        reader.l()
        while (reader.s()) {
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit null for id throws here, and a missing id throws after the loop.
                    if (id == null) {
                        throw aj8.m("id", "id", reader)
                    }
                }
                1 -> {
                    expertid = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw aj8.m("createtime", "createtime", reader)
                    }
                }
                3 -> {
                    reservedSessionTimeResponse = nullableReservedSessionTimeResponseAdapter.fromJson(reader)
                }
                4 -> {
                    hasExpertReply = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.q()
        // Only id and createtime are required. The three other fields accept both an absent key
        // and an explicit null.
        return SeanceResponse(
            id = id ?: throw aj8.g("id", "id", reader),
            expertid = expertid,
            createtime = createTime ?: throw aj8.g(
                "createtime",
                "createtime",
                reader,
            ),
            reservedSessionTimes = reservedSessionTimeResponse,
            hasExpertReply= hasExpertReply
        )
    }

    override fun toJson(writer: h64, value_: SeanceResponse?) {
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.l()
        writer.t("id")
        intAdapter.toJson(writer, value_.id)
        writer.t("expertId")
        nullableIntAdapter.toJson(writer, value_.expertid)
        writer.t("createtime")
        stringAdapter.toJson(writer, value_.createtime)
        writer.t("session_time")
        nullableReservedSessionTimeResponseAdapter.toJson(writer, value_.reservedSessionTimes)
        writer.t("expertMessage")
        nullableBooleanAdapter.toJson(writer, value_.hasExpertReply)
        writer.r()
    }

    /**
     * Capacity 36 is 21 for "GeneratedJsonAdapter(", plus 14 for "SeanceResponse", plus 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SeanceResponse").append(')')
    }
}
