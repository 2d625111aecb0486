/*
 * Converts LunarPhase to and from JSON with Moshi, using nullable String and Int adapters so that
 * explicit nulls pass through. fromJson records which keys appeared in a bit mask. It then chooses
 * between the plain constructor and the Kotlin default-argument constructor, which fills absent
 * fields with their declared defaults. The reflective lookup of that constructor is cached in
 * constructorRef.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LunarPhaseJsonAdapter(moshi: Moshi) : JsonAdapter<LunarPhase>() {

    private val options: JsonReader.Options = JsonReader.Options.of("phase", "phaseIndex", "sign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phase"
    )

    /**
     * Shared by phaseIndex and sign, which are both nullable Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "phaseIndex"
    )

    @Volatile
    private var constructorRef: Constructor<LunarPhase>? = null

    override fun fromJson(reader: JsonReader): LunarPhase {
        reader.beginObject()
        // All bits start set; bits 0, 1 and 2 are cleared when phase, phaseIndex and sign are
        // read, even when the value is null, so an explicit null is kept rather than replaced by a
        // default.
        var mask = -1
        var phase: String? = null
        var phaseIndex: Int? = null
        var sign: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phase = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    phaseIndex = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    sign = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 means only the three low bits were cleared, so every key appeared. With only phase
        // present the mask is -2, so the constructor gets bits 1 and 2 set and uses 0 for
        // phaseIndex and sign.
        return if (mask == -8) {
            LunarPhase(phase, phaseIndex, sign)
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply
            val localConstructor: Constructor<LunarPhase> = this.constructorRef
                ?: LunarPhase::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter, matching the
            // five-type lookup above.
            localConstructor.newInstance(phase, phaseIndex, sign, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LunarPhase?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("phase")
        nullableStringAdapter.toJson(writer, value_.phase)
        writer.name("phaseIndex")
        nullableIntAdapter.toJson(writer, value_.phaseIndex)
        writer.name("sign")
        nullableIntAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }

    /**
     * 32 is exactly the length of GeneratedJsonAdapter(LunarPhase).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LunarPhase").append(')')
    }
}
