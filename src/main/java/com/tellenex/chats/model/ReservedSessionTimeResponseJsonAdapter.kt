package com.tellenex.chats.model

import java.lang.reflect.Constructor
import unnamed.aj8
import unnamed.h64
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

class ReservedSessionTimeResponseJsonAdapter(
    moshi: v55
) : m44<ReservedSessionTimeResponse>() {
    /**
     * The constructor lookup is cached lazily. Two threads may both resolve it, but they store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReservedSessionTimeResponse>? = null

    /**
     * Each name's position here is the index that b0 returns in fromJson, so reordering this list
     * breaks the when branches.
     */
    private val options: u54 = u54.a(
        "id",
        "session_id",
        "start_time",
        "end_time",
        "period",
        "fromAdmin", "paid",
    )

    private val intAdapter: m44<Int> = moshi.a(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
        )

    private val stringAdapter: m44<String> = moshi.a(
        String::class.java,
        emptySet(),
        "startTime",
        )

    private val nullableStringAdapter: m44<String?> = moshi.a(
        String::class.java,
        emptySet(),
        "endTime",
    )

    private val nullableBooleanAdapter: m44<Boolean?> = moshi.a(
        Boolean::class.javaObjectType,
        emptySet(),
        "fromAdmin",
    )

    override fun fromJson(reader: w54): ReservedSessionTimeResponse {
        var id: Int? = null
        var sessionId: Int? = null
        var startTime: String? = null
        var durationInSeconds: String? = null
        var fromAdmin: Boolean? = null
        var paid: Boolean? = null
        var endTime: String? = null
        // Starts with every bit set. Bit n stands for the constructor parameter at position n, so
        // fromAdmin (position 5) is 32 and paid (position 6) is 64. Adding or reordering
        // parameters shifts these bits.
        var mask0 = -1
        reader.l()
        while (reader.s()) {
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.m0()
                }
                // A null read for a required field throws here with the m variant. The g variant
                // after the loop therefore fires only when the key never appeared.
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw aj8.m("id", "id", reader)
                    }
                }
                1 -> {
                    sessionId = intAdapter.fromJson(reader)
                    if (sessionId == null) {
                        throw aj8.m("sessionId", "session_id", reader)
                    }

                }
                2 -> {
                    startTime = stringAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw aj8.m("startTime", "start_time",reader)
                    }
                }
                3 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    durationInSeconds = stringAdapter.fromJson(reader)
                    if (durationInSeconds == null) {
                        throw aj8.m("durationInSeconds", "period",reader)
                    }
                }
                // The bit is cleared even when the value read is null, so an explicit null reaches
                // the constructor instead of the default false.
                5 -> {
                    fromAdmin = nullableBooleanAdapter.fromJson(reader)
                    // Unset the bit to indicate that this value was set.
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    paid = nullableBooleanAdapter.fromJson(reader)
                    // Unset the bit to indicate that this value was set.
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.q()
        // 0xffffff9f is -1 with bits 32 and 64 cleared, so this branch runs only when both
        // fromAdmin and paid were present.
        if (mask0 == 0xffffff9f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReservedSessionTimeResponse(
                id = id ?: throw aj8.g("id", "id", reader),
                sessionId = sessionId ?: throw aj8.g("sessionId", "session_id", reader),
                startTime = startTime ?: throw aj8.g("startTime", "start_time", reader),
                endTime = endTime,
                durationInSeconds = durationInSeconds ?: throw aj8.g(
                    "durationInSeconds",
                    "period",
                    reader,
                ),
                fromAdmin = fromAdmin,
                paid = paid
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            (ReservedSessionTimeResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                aj8.c,
            ).also { constructorRef = it })
            // The mask tells the constructor which defaulted parameters to replace. With only
            // "paid" missing, mask0 is -1 & ~32 = 0xffffffdf. That leaves bit 64 set, so paid
            // becomes false. The parameter types above must match the primary constructor's order.
            return localConstructor.newInstance(
                id ?: throw aj8.g("id", "id",reader),
                sessionId ?: throw aj8.g("sessionId", "session_id",reader),
                startTime ?: throw aj8.g("startTime", "start_time",reader),
                endTime,
                durationInSeconds ?: throw aj8.g(
                    "durationInSeconds",
                    "period",
                    reader,
                ),
                fromAdmin, paid,
                mask0,
                null,
            )
        }
    }

    /**
     * Key names mirror the options list, so output reads back through fromJson.
     */
    override fun toJson(writer: h64, value_: ReservedSessionTimeResponse?) {
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.l()
        writer.t("id")
        intAdapter.toJson(writer, value_.id)
        writer.t("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.t("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.t("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.t("period")
        stringAdapter.toJson(writer, value_.durationInSeconds)
        writer.t("fromAdmin")
        nullableBooleanAdapter.toJson(writer, value_.fromAdmin)
        writer.t("paid")
        nullableBooleanAdapter.toJson(writer, value_.paid)
        writer.r()
    }

    /**
     * Capacity 49 is 21 for "GeneratedJsonAdapter(", plus 27 for the class name, plus 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ReservedSessionTimeResponse").append(')')
    }
}
