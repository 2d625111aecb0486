/*
 * Converts ReservedSessionTimeResponse to and from JSON by hand. fromJson walks the object's keys
 * through the options table and hands each value to one of four delegate adapters, all built once
 * from the Moshi instance. mask0 tracks which defaulted fields appeared. When both fromAdmin and
 * paid were present, fromJson calls the primary constructor; otherwise it calls the Kotlin
 * defaults constructor by reflection, cached in constructorRef. toJson writes every key back in a
 * fixed order through the same delegates.
 */
package com.tellenex.chats.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ReservedSessionTimeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservedSessionTimeResponse>() {
    @Volatile
    private var constructorRef: Constructor<ReservedSessionTimeResponse>? = null

    /**
     * The order fixes the indexes that selectName returns, from 0 for id to 6 for paid, and these
     * must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "session_id",
        "start_time",
        "end_time",
        "period",
        "fromAdmin", "paid",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
        )

    /**
     * Shared by start_time and period, both non-null strings; if it returns null for a JSON null,
     * the caller turns that into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startTime",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "endTime",
    )

    /**
     * Shared by fromAdmin and paid; an explicit JSON null yields null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "fromAdmin",
    )

    override fun fromJson(reader: JsonReader): ReservedSessionTimeResponse {
        var id: Int? = null
        var sessionId: Int? = null
        var startTime: String? = null
        var durationInSeconds: String? = null
        var fromAdmin: Boolean? = null
        var paid: Boolean? = null
        var endTime: String? = null
        // A set bit marks a constructor parameter that still needs its default. Only bit 5
        // (fromAdmin) and bit 6 (paid) are ever cleared, matching their positions in the parameter
        // list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next name.
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // A key that is present with a JSON null is reported here as
                        // unexpectedNull; an absent key is caught after the loop as
                        // missingProperty.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    sessionId = intAdapter.fromJson(reader)
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "session_id", reader)
                    }

                }
                2 -> {
                    startTime = stringAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "start_time",reader)
                    }
                }
                3 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    durationInSeconds = stringAdapter.fromJson(reader)
                    if (durationInSeconds == null) {
                        throw Util.unexpectedNull("durationInSeconds", "period",reader)
                    }
                }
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
        reader.endObject()
        // 0xffffff9f is -1 with bits 5 and 6 cleared (0xff minus 32 minus 64 is 0x9f), which holds
        // only when both the fromAdmin and paid keys were read.
        if (mask0 == 0xffffff9f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReservedSessionTimeResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                endTime = endTime,
                durationInSeconds = durationInSeconds ?: throw Util.missingProperty(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it })
            // The arguments follow the declared order, then mask0, whose still-set bits make the
            // constructor use false for a missing flag, then null for the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id",reader),
                sessionId ?: throw Util.missingProperty("sessionId", "session_id",reader),
                startTime ?: throw Util.missingProperty("startTime", "start_time",reader),
                endTime,
                durationInSeconds ?: throw Util.missingProperty(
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

    override fun toJson(writer: JsonWriter, value_: ReservedSessionTimeResponse?) {
        // Accepts only non-null values; a caller that needs nulls wraps this adapter with
        // nullSafe.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        // endTime may be null and goes through the nullable adapter, so how null is written
        // depends on the writer's serializeNulls setting.
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("period")
        stringAdapter.toJson(writer, value_.durationInSeconds)
        writer.name("fromAdmin")
        nullableBooleanAdapter.toJson(writer, value_.fromAdmin)
        writer.name("paid")
        nullableBooleanAdapter.toJson(writer, value_.paid)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact length: 21 characters of prefix, 27 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ReservedSessionTimeResponse").append(')')
    }
}
