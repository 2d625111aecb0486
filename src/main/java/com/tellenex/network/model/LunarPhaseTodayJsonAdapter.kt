/*
 * Converts between JSON objects and LunarPhaseToday through four keys, each tied to a constructor
 * parameter with a default. Reading fills local variables and clears one mask bit for each key it
 * sees. If all four keys arrived it uses the plain constructor, otherwise the defaults constructor
 * found by reflection. Writing emits every key in declaration order. One string adapter serves
 * phase and degrees, and one int adapter serves phaseIndex and sign.
 */
package com.tellenex.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LunarPhaseTodayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LunarPhaseToday>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phase", "phaseIndex", "sign", "degrees")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phase")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "phaseIndex")

    @Volatile
    private var constructorRef: Constructor<LunarPhaseToday>? = null

    override fun fromJson(reader: JsonReader): LunarPhaseToday {
        var phase: String? = null
        var phaseIndex: Int? = null
        var sign: Int? = null
        var degrees: String? = null
        // Bits 0 to 3 stand for phase, phaseIndex, sign and degrees. A bit still set after the
        // loop tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    phaseIndex = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A repeated key overwrites the earlier value; its bit is already cleared, so
                    // the mask does not change.
                    sign = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    degrees = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; if any is missing,
        // the defaults constructor fills it in.
        return if (mask0 == 0xfffffff0.toInt()) {
            // Reached only when all four low bits were cleared, so every value, including any
            // explicit null, came from JSON.
            LunarPhaseToday(phase, phaseIndex, sign, degrees)
        } else {
        // The trailing primitive Int and marker parameters receive the mask and a null. The lookup
        // result is cached so reflection runs only when the field is still empty.
        val constructor = constructorRef ?:
              LunarPhaseToday::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
            // For example, with only phase and sign present the mask is 0xfffffffa. Bits 1 and 3
            // remain set, so phaseIndex becomes 1 and degrees takes its declared default. An
            // explicit null clears the bit instead and keeps null.
            constructor.newInstance(
          phase,
          phaseIndex,
          sign,
          degrees,
          mask0,
          null,
        )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LunarPhaseToday?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phase")
        nullableStringAdapter.toJson(writer, value_.phase)
        writer.name("phaseIndex")
        nullableIntAdapter.toJson(writer, value_.phaseIndex)
        writer.name("sign")
        nullableIntAdapter.toJson(writer, value_.sign)
        writer.name("degrees")
        nullableStringAdapter.toJson(writer, value_.degrees)
        writer.endObject()
    }

    /**
     * 37 is the length of GeneratedJsonAdapter(LunarPhaseToday).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LunarPhaseToday").append(')')
    }
}
