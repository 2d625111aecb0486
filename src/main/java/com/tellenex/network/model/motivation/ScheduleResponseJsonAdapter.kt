/*
 * Converts ScheduleResponse to and from JSON with Moshi, mapping the JSON key presentid to the id
 * property and the other keys to properties of the same name. fromJson reads keys in any order
 * into local holders and tracks in a bitmask which of the two optional fields appeared. It then
 * builds the object either through the primary constructor or through a cached synthetic defaults
 * constructor. toJson writes all eight keys in a fixed order, handing each value to a per-type
 * adapter obtained from the Moshi instance.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScheduleResponse>() {
    /**
     * The position of each name in this list is the number selectName returns, so the when
     * branches in fromJson depend on this order, and adding or reordering a key means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("presentid", "day", "week",
        "date", "status", "type", "subtype", "count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subtype")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    /**
     * Caches the reflective lookup of the defaults constructor so it normally happens once per
     * adapter instance; Volatile makes a stored value visible to other threads, and concurrent
     * first calls may each do the lookup and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduleResponse>? = null

    override fun fromJson(reader: JsonReader): ScheduleResponse {
        var id: Int? = null
        var day: Int? = null
        var week: Int? = null
        var date: String? = null
        var status: String? = null
        var type: String? = null
        var subType: String? = null
        var subMeetCount: Int? = null
        // Every bit starts set, and a set bit later tells the synthetic constructor to use the
        // property's declared default; bit 6 belongs to subtype and bit 7 to count, matching their
        // parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so parsing continues; a
                    // repeated known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, while a key that
                    // never appears fails later with missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "presentid", reader)
                }
                1 -> {
                    day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
                        reader)
                }
                2 -> {
                    week = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "week",
                        reader)
                }
                3 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)
                }
                4 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                }
                5 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                6 -> {
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default.
                    subType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    subMeetCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // Both optional fields were present, so the primary constructor can be used directly
        if (mask0 == 0xffffff3f.toInt()) {
            return ScheduleResponse(
                id = id ?: throw Util.missingProperty("id", "presentid", reader),
                day = day ?: throw Util.missingProperty("day", "day", reader),
                week = week ?: throw Util.missingProperty("week", "week", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                subtype = subType,
                count = subMeetCount
            )
        } else {
            // Example: JSON with subtype but no count leaves mask0 as 0xffffffbf, so bit 7 stays
            // set and count receives the default declared on ScheduleResponse.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ScheduleResponse::class.java
                .getDeclaredConstructor(
                    Int::class.java, Int::class.java, Int::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { this@ScheduleResponseJsonAdapter.constructorRef = this }

            // Arguments follow the looked-up signature: the eight properties, then the mask, then
            // null for the marker parameter; the required values are still checked and throw if
            // their key was absent.
            return localConstructor
                .newInstance(
                    id ?: throw Util.missingProperty("id", "presentid", reader),
                    day ?: throw Util.missingProperty("day", "day", reader),
                    week ?: throw Util.missingProperty("week", "week", reader),
                    date ?: throw Util.missingProperty("date", "date", reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    type ?: throw Util.missingProperty("type", "type", reader),
                    subType, subMeetCount, mask0, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ScheduleResponse?
    ) {
        // Only non-null values are accepted; Moshi's nullSafe wrapper handles null before
        // delegating here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("presentid")
        intAdapter.toJson(writer, value.id)
        writer.name("day")
        intAdapter.toJson(writer, value.day)
        writer.name("week")
        intAdapter.toJson(writer, value.week)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        // Whether a null subtype or count is written as an explicit null or dropped depends on the
        // writer's serializeNulls setting.
        writer.name("subtype")
        nullableStringAdapter.toJson(writer, value.subtype)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = (kotlin.run {

        "GeneratedJsonAdapter(ScheduleResponse)"
    })
}
