/*
 * Converts SeanceResponse to and from JSON. fromJson reads keys by their index in options and
 * delegates each value to an adapter obtained once from Moshi, including a nested one for the
 * session_time object. Since no property has a default, it then calls the constructor directly.
 * Only id and createtime are required, and toJson writes all five keys in a fixed order.
 */
package com.tellenex.chats.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class SeanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SeanceResponse>() {
    /**
     * Index order 0 to 4 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "expertId",
        "createtime",
        "session_time",
        "expertMessage"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "expertid",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createtime",
        )

    /**
     * Uses whatever adapter the Moshi instance supplies for ReservedSessionTimeResponse; a JSON
     * null for session_time gives null.
     */
    private val nullableReservedSessionTimeResponseAdapter: JsonAdapter<ReservedSessionTimeResponse?> = moshi.adapter(
        ReservedSessionTimeResponse::class.java,
        emptySet(),
        "reservedSessionTimes" )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasExpertReply"
    )

    /**
     * No mask is needed, because a property without a value is either nullable and left null, or
     * required and rejected.
     */
    override fun fromJson(reader: JsonReader): SeanceResponse {
        var id: Int? = null
        var expertid: Int? = null
        var createTime: String? = null
        var reservedSessionTimeResponse: ReservedSessionTimeResponse? = null
        var hasExpertReply: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // An absent or null expertId, session_time or expertMessage leaves its
                    // property null.
                    expertid = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createtime", "createtime", reader)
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
        reader.endObject()
        // For example, an object holding only id 5 and a createtime string yields null for
        // expertid, reservedSessionTimes and hasExpertReply.
        return SeanceResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            expertid = expertid,
            createtime = createTime ?: throw Util.missingProperty(
                "createtime",
                "createtime",
                reader,
            ),
            reservedSessionTimes = reservedSessionTimeResponse,
            hasExpertReply= hasExpertReply
        )
    }

    override fun toJson(writer: JsonWriter, value_: SeanceResponse?) {
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("expertId")
        nullableIntAdapter.toJson(writer, value_.expertid)
        writer.name("createtime")
        stringAdapter.toJson(writer, value_.createtime)
        writer.name("session_time")
        nullableReservedSessionTimeResponseAdapter.toJson(writer, value_.reservedSessionTimes)
        writer.name("expertMessage")
        nullableBooleanAdapter.toJson(writer, value_.hasExpertReply)
        writer.endObject()
    }

    /**
     * Capacity 36 covers the 21-character prefix, 14 characters for SeanceResponse and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SeanceResponse").append(')')
    }
}
