/*
 * Converts between a JSON object keyed "1" through "31" and a CalenradsResponse whose properties
 * x1 to x31 each hold one nullable string. fromJson reads the keys in any order into local
 * variables and records in a bit mask which ones were present. If all 31 arrived, it calls the
 * constructor directly. Otherwise it passes the mask to the class's synthetic defaults
 * constructor, which is found by reflection once and cached in constructorRef. toJson writes every
 * property back under its key, in the order that options lists the keys, and a single nullable
 * string adapter handles every value in both directions.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The adapter keeps no per-call state apart from the cached constructor, so one instance can serve
 * repeated reads and writes.
 */
class CalenradsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalenradsResponse>() {

    /**
     * The names are in string sort order, not numeric order, and selectName returns a name's
     * position in this list: "1" is 0, "10" is 1, "19" is 10, "2" is 11 and "9" is 30. The
     * branches in fromJson, the bit each one clears and the argument order of newInstance all
     * follow this same order, so reordering one without the others would put values under the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "1", "10", "11", "12", "13",
        "14", "15", "16", "17", "18",
        "19", "2", "20", "21", "22",
        "23", "24", "25", "26", "27",
        "28", "29", "3", "30", "31",
        "4", "5", "6", "7", "8",
        "9"
    )
    /**
     * Reads and writes JSON strings or null. "x1" is the property name Moshi attaches to this
     * lookup, though the adapter serves all 31 properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "x1"
    )

    /**
     * Volatile, so a constructor cached by one thread is seen by others. If two threads take the
     * reflective path for the first time at once, each may look it up and either result may be
     * kept; both refer to the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CalenradsResponse>? = null

    /**
     * The reader must be positioned at a JSON object, and beginObject fails on anything else,
     * including a JSON null, which this adapter does not accept.
     */
    override fun fromJson(
        reader: JsonReader
    ): CalenradsResponse {
        // An absent key leaves its variable null, but that null is ignored by the defaults
        // constructor whenever the key's bit in mask0 is still set.
        var x1: String? = null
        var x10: String? = null
        var x11: String? = null
        var x12: String? = null
        var x13: String? = null
        var x14: String? = null
        var x15: String? = null
        var x16: String? = null
        var x17: String? = null
        var x18: String? = null
        var x19: String? = null
        var x2: String? = null
        var x20: String? = null
        var x21: String? = null
        var x22: String? = null
        var x23: String? = null
        var x24: String? = null
        var x25: String? = null
        var x26: String? = null
        var x27: String? = null
        var x28: String? = null
        var x29: String? = null
        var x3: String? = null
        var x30: String? = null
        var x31: String? = null
        var x4: String? = null
        var x5: String? = null
        var x6: String? = null
        var x7: String? = null
        var x8: String? = null
        var x9: String? = null
        // Starts with all 32 bits set, and each key read clears the bit at its options index. Bits
        // 0 to 30 therefore mark parameters still to be defaulted, while bit 31, which no branch
        // clears, stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched name and skipValue drops
                    // its whole value, including any nested arrays or objects, so the loop resumes
                    // at the next name.
                    reader.skipValue()
                }
                0 -> {
                    x1 = nullableStringAdapter.fromJson(reader)
                    // A key present with JSON null still clears its bit, so the constructor
                    // receives null for it rather than its default. A duplicated key overwrites
                    // the earlier value and clears the same bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    x10 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    x11 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    x12 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    x13 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    x14 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    x15 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    x16 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    x17 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    x18 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    x19 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                // Key "2" sits at index 11, so 0xfffff7ff clears bit 11 (value 0x800), and
                // argument 11 of newInstance is x2.
                11 -> {
                    x2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    x20 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    x21 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    x22 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    x23 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    x24 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    x25 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    x26 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    x27 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    x28 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    x29 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    x3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    x30 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    x31 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    x4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    x5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    x6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    x7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    x8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    x9 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just past this object for whatever
        // called this adapter.
        reader.endObject()
        // Only the case where all 31 keys were read leaves exactly bit 31, which is 0x80000000.
        // With just "1" and "10" present, the mask is 0xfffffffc, so the reflective branch runs
        // with x1 and x10 supplied and the other 29 parameters defaulted.
        if (mask0 == 0x80000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CalenradsResponse(
                x1 = x1,
                x10 = x10,
                x11 = x11,
                x12 = x12,
                x13 = x13,
                x14 = x14,
                x15 = x15,
                x16 = x16,
                x17 = x17,
                x18 = x18,
                x19 = x19,
                x2 = x2,
                x20 = x20,
                x21 = x21,
                x22 = x22,
                x23 = x23,
                x24 = x24,
                x25 = x25,
                x26 = x26,
                x27 = x27,
                x28 = x28,
                x29 = x29,
                x3 = x3,
                x30 = x30,
                x31 = x31,
                x4 = x4,
                x5 = x5,
                x6 = x6,
                x7 = x7,
                x8 = x8,
                x9 = x9
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CalenradsResponse> = constructorRef ?:
                    CalenradsResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The arguments must match the declared constructor signature: the 31 strings in
            // options order, then the mask, whose set bits select the default for each parameter,
            // then null for the marker parameter.
            val resultInstance = localConstructor.newInstance(
                x1, // 0
                x10, // 1
                x11, // 2
                x12, // 3
                x13, // 4
                x14, // 5
                x15, // 6
                x16, // 7
                x17, // 8
                x18, // 9
                x19, // 10
                x2, // 11
                x20, // 12
                x21, // 13
                x22, // 14
                x23, // 15
                x24, // 16
                x25, // 17
                x26, // 18
                x27, // 19
                x28, // 20
                x29, // 21
                x3, // 22
                x30, // 23
                x31, // 24
                x4, // 25
                x5, // 26
                x6, // 27
                x7, // 28
                x8, // 29
                x9, // 30
                mask0, // 31
                null // DefaultConstructorMarker
            )
            return resultInstance
        }
    }

    /**
     * Writes all 31 keys every time, in options order, regardless of which keys were present when
     * read. With Moshi's default of not serializing nulls, a property holding null has its key
     * dropped from the output.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CalenradsResponse?
    ) {
        // A null object is refused instead of being written as JSON null; wrapping the adapter
        // with nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("1")
        nullableStringAdapter.toJson(writer, value_.x1)
        writer.name("10")
        nullableStringAdapter.toJson(writer, value_.x10)
        writer.name("11")
        nullableStringAdapter.toJson(writer, value_.x11)
        writer.name("12")
        nullableStringAdapter.toJson(writer, value_.x12)
        writer.name("13")
        nullableStringAdapter.toJson(writer, value_.x13)
        writer.name("14")
        nullableStringAdapter.toJson(writer, value_.x14)
        writer.name("15")
        nullableStringAdapter.toJson(writer, value_.x15)
        writer.name("16")
        nullableStringAdapter.toJson(writer, value_.x16)
        writer.name("17")
        nullableStringAdapter.toJson(writer, value_.x17)
        writer.name("18")
        nullableStringAdapter.toJson(writer, value_.x18)
        writer.name("19")
        nullableStringAdapter.toJson(writer, value_.x19)
        writer.name("2")
        nullableStringAdapter.toJson(writer, value_.x2)
        writer.name("20")
        nullableStringAdapter.toJson(writer, value_.x20)
        writer.name("21")
        nullableStringAdapter.toJson(writer, value_.x21)
        writer.name("22")
        nullableStringAdapter.toJson(writer, value_.x22)
        writer.name("23")
        nullableStringAdapter.toJson(writer, value_.x23)
        writer.name("24")
        nullableStringAdapter.toJson(writer, value_.x24)
        writer.name("25")
        nullableStringAdapter.toJson(writer, value_.x25)
        writer.name("26")
        nullableStringAdapter.toJson(writer, value_.x26)
        writer.name("27")
        nullableStringAdapter.toJson(writer, value_.x27)
        writer.name("28")
        nullableStringAdapter.toJson(writer, value_.x28)
        writer.name("29")
        nullableStringAdapter.toJson(writer, value_.x29)
        writer.name("3")
        nullableStringAdapter.toJson(writer, value_.x3)
        writer.name("30")
        nullableStringAdapter.toJson(writer, value_.x30)
        writer.name("31")
        nullableStringAdapter.toJson(writer, value_.x31)
        writer.name("4")
        nullableStringAdapter.toJson(writer, value_.x4)
        writer.name("5")
        nullableStringAdapter.toJson(writer, value_.x5)
        writer.name("6")
        nullableStringAdapter.toJson(writer, value_.x6)
        writer.name("7")
        nullableStringAdapter.toJson(writer, value_.x7)
        writer.name("8")
        nullableStringAdapter.toJson(writer, value_.x8)
        writer.name("9")
        nullableStringAdapter.toJson(writer, value_.x9)
        writer.endObject()
    }

    /**
     * 43 is only the builder's starting capacity; the resulting text is 39 characters long.
     */
    override fun toString(): String =
        buildString(43) {
        append("GeneratedJsonAdapter(").append("CalenradsResponse").append(')')
    }
}
