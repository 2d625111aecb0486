/*
 * Reads and writes a CalendarsResponse as a JSON object whose 31 keys are the strings "1" to "31",
 * each holding a nullable string. fromJson matches each key against the options table and stores
 * its value in the x variable with the same number. It also clears one bit of a mask for each key
 * it sees, and skips unknown keys. If every key was seen, it calls the primary constructor.
 * Otherwise it calls the Kotlin synthetic default-argument constructor, looked up by reflection
 * once and then cached, and passes it the mask. toJson writes all 31 keys in the same order as the
 * options table.
 */
package com.tellenex.network.model.dashboardPage.calendars

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CalendarsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarsResponse>() {

    /**
     * Keys are listed in string sort order, not numeric order, so index 1 is "10" and index 11 is
     * "2". The when branches, the mask bits and the constructor argument order all follow these
     * indices, so a key added or moved here has to change in all three places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "1", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19",
        "2", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29",
        "3", "30", "31", "4", "5", "6", "7", "8", "9"
    )

    /**
     * One adapter serves all 31 fields because each one is a nullable string, so a JSON null reads
     * as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "x1")

    @Volatile
    private var constructorRef: Constructor<CalendarsResponse>? = null

    override fun fromJson(reader: JsonReader): CalendarsResponse {
        reader.beginObject()

        // Starts as -1 with all 32 bits set; a set bit i means the key at option index i has not
        // been read yet. Bit 31 has no key, so it stays set in every result.
        var mask = 0xFFFFFFFF.toInt()

        var x1: String? = null; var x2: String? = null; var x3: String? = null
        var x4: String? = null; var x5: String? = null; var x6: String? = null
        var x7: String? = null; var x8: String? = null; var x9: String? = null
        var x10: String? = null; var x11: String? = null; var x12: String? = null
        var x13: String? = null; var x14: String? = null; var x15: String? = null
        var x16: String? = null; var x17: String? = null; var x18: String? = null
        var x19: String? = null; var x20: String? = null; var x21: String? = null
        var x22: String? = null; var x23: String? = null; var x24: String? = null
        var x25: String? = null; var x26: String? = null; var x27: String? = null
        var x28: String? = null; var x29: String? = null; var x30: String? = null
        var x31: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key and its value are
            // skipped, so an unknown key never fails the parse. A key that appears twice is read
            // twice: the later value wins and its bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Each branch clears its bit even when the value read is null, so a key sent as
                // JSON null reaches the constructor as null and does not get the default.
                0 -> { x1 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
                1 -> { x10 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
                2 -> { x11 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
                3 -> { x12 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
                4 -> { x13 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
                5 -> { x14 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 5).inv() }
                6 -> { x15 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 6).inv() }
                7 -> { x16 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 7).inv() }
                8 -> { x17 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 8).inv() }
                9 -> { x18 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 9).inv() }
                10 -> { x19 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 10).inv() }
                // Example: key "2" is option index 11, so its value goes to x2 and bit 11 is
                // cleared, and -1 and (1 shl 11).inv() gives -2049.
                11 -> { x2 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 11).inv() }
                12 -> { x20 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 12).inv() }
                13 -> { x21 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 13).inv() }
                14 -> { x22 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 14).inv() }
                15 -> { x23 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 15).inv() }
                16 -> { x24 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 16).inv() }
                17 -> { x25 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 17).inv() }
                18 -> { x26 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 18).inv() }
                19 -> { x27 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 19).inv() }
                20 -> { x28 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 20).inv() }
                21 -> { x29 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 21).inv() }
                22 -> { x3 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 22).inv() }
                23 -> { x30 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 23).inv() }
                24 -> { x31 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 24).inv() }
                25 -> { x4 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 25).inv() }
                26 -> { x5 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 26).inv() }
                27 -> { x6 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 27).inv() }
                28 -> { x7 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 28).inv() }
                29 -> { x8 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 29).inv() }
                30 -> { x9 = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 30).inv() }
            }
        }
        reader.endObject()

        // once all 31 fields were read, only the sign bit is left set
        return if (mask == Int.MIN_VALUE) {
            // Arguments are passed in option-index order, which is the same order as the mask
            // bits.
            CalendarsResponse(
                x1, x10, x11, x12, x13, x14, x15, x16, x17, x18,
                x19, x2, x20, x21, x22, x23, x24, x25, x26, x27,
                x28, x29, x3, x30, x31, x4, x5, x6, x7, x8, x9
            )
        } else {
            // The synthetic constructor takes the 31 values, an int mask and a
            // DefaultConstructorMarker, and each set bit makes the matching parameter use its
            // declared default, so bit i must line up with argument i. Example: if only key "1"
            // was missing, the mask is Int.MIN_VALUE or 1 and only x1 gets its default. The lookup
            // fails if any declared parameter is not String.
            val ctor = constructorRef ?: CalendarsResponse::class.java.getDeclaredConstructor(
                *Array<Class<*>>(31) { String::class.java },
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // The marker argument is null because that parameter only distinguishes this
            // constructor's signature. The unused bit 31 is passed along inside the mask.
            ctor.newInstance(
                x1, x10, x11, x12, x13, x14, x15, x16, x17, x18,
                x19, x2, x20, x21, x22, x23, x24, x25, x26, x27,
                x28, x29, x3, x30, x31, x4, x5, x6, x7, x8, x9,
                mask, null
            )
        }
    }

    /**
     * A null value throws here; writing null is left to a nullSafe() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CalendarsResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written, in the same string-sorted order as the options table. A null field
        // goes out as JSON null, which the writer may drop depending on its serializeNulls
        // setting.
        writer.name("1"); nullableStringAdapter.toJson(writer, value_.x1)
        writer.name("10"); nullableStringAdapter.toJson(writer, value_.x10)
        writer.name("11"); nullableStringAdapter.toJson(writer, value_.x11)
        writer.name("12"); nullableStringAdapter.toJson(writer, value_.x12)
        writer.name("13"); nullableStringAdapter.toJson(writer, value_.x13)
        writer.name("14"); nullableStringAdapter.toJson(writer, value_.x14)
        writer.name("15"); nullableStringAdapter.toJson(writer, value_.x15)
        writer.name("16"); nullableStringAdapter.toJson(writer, value_.x16)
        writer.name("17"); nullableStringAdapter.toJson(writer, value_.x17)
        writer.name("18"); nullableStringAdapter.toJson(writer, value_.x18)
        writer.name("19"); nullableStringAdapter.toJson(writer, value_.x19)
        writer.name("2"); nullableStringAdapter.toJson(writer, value_.x2)
        writer.name("20"); nullableStringAdapter.toJson(writer, value_.x20)
        writer.name("21"); nullableStringAdapter.toJson(writer, value_.x21)
        writer.name("22"); nullableStringAdapter.toJson(writer, value_.x22)
        writer.name("23"); nullableStringAdapter.toJson(writer, value_.x23)
        writer.name("24"); nullableStringAdapter.toJson(writer, value_.x24)
        writer.name("25"); nullableStringAdapter.toJson(writer, value_.x25)
        writer.name("26"); nullableStringAdapter.toJson(writer, value_.x26)
        writer.name("27"); nullableStringAdapter.toJson(writer, value_.x27)
        writer.name("28"); nullableStringAdapter.toJson(writer, value_.x28)
        writer.name("29"); nullableStringAdapter.toJson(writer, value_.x29)
        writer.name("3"); nullableStringAdapter.toJson(writer, value_.x3)
        writer.name("30"); nullableStringAdapter.toJson(writer, value_.x30)
        writer.name("31"); nullableStringAdapter.toJson(writer, value_.x31)
        writer.name("4"); nullableStringAdapter.toJson(writer, value_.x4)
        writer.name("5"); nullableStringAdapter.toJson(writer, value_.x5)
        writer.name("6"); nullableStringAdapter.toJson(writer, value_.x6)
        writer.name("7"); nullableStringAdapter.toJson(writer, value_.x7)
        writer.name("8"); nullableStringAdapter.toJson(writer, value_.x8)
        writer.name("9"); nullableStringAdapter.toJson(writer, value_.x9)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CalendarsResponse)"
}
