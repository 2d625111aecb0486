/*
 * Converts between JSON objects and Lunar. fromJson accepts the keys ld, illuminate and today in
 * any order, and toJson writes all three back in that fixed order. While reading, fromJson records
 * in a bitmask which of the properties with defaults were present. It then calls either the plain
 * constructor or a defaults constructor found by reflection, which is cached in constructorRef
 * after the first lookup. The three value adapters come from the Moshi instance passed in.
 */
package com.tellenex.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LunarJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Lunar>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ld", "illuminate", "today")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "ld")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "illuminate")

    private val nullableLunarPhaseTodayAdapter: JsonAdapter<LunarPhaseToday?> =
        moshi.adapter(LunarPhaseToday::class.java, emptySet(), "today")

    @Volatile
    private var constructorRef: Constructor<Lunar>? = null

    override fun fromJson(reader: JsonReader): Lunar {
        var ld: Long? = null
        var illuminate: String? = null
        var today: LunarPhaseToday? = null
        // Every bit starts set. Bit 1 stands for illuminate and bit 2 for today; ld has no
        // default, so its bit is never cleared, and a missing ld is passed as null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ld = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    illuminate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    today = nullableLunarPhaseTodayAdapter.fromJson(reader)
                    // An explicit JSON null for today still clears the bit, so the result holds
                    // null instead of the default LunarPhaseToday().
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; if any defaulted one is missing,
        // the defaults constructor fills it in.
        return if (mask0 == 0xfffffff9.toInt()) {
            Lunar(ld, illuminate, today)
        } else {
        // Two threads may both run this lookup; the volatile field makes whichever stored
        // reference visible to later callers.
        val constructor = constructorRef ?:
              Lunar::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          String::class.java,
          LunarPhaseToday::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
            // For example, if only illuminate is present the mask is 0xfffffffd; bit 2 is still
            // set, so today gets its default while ld stays null.
            constructor.newInstance(
          ld,
          illuminate,
          today,
          mask0,
          null,
        )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Lunar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ld")
        nullableLongAdapter.toJson(writer, value_.ld)
        writer.name("illuminate")
        nullableStringAdapter.toJson(writer, value_.illuminate)
        writer.name("today")
        nullableLunarPhaseTodayAdapter.toJson(writer, value_.today)
        writer.endObject()
    }

    /**
     * 27 is the exact length of GeneratedJsonAdapter(Lunar).
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Lunar").append(')')
    }
}
