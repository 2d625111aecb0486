/*
 * Parses and writes NumerologyHoroscopeResponse through Moshi, keeping the Kotlin default for a
 * missing description. A bit mask records which properties were seen. When all of them are
 * present, the normal constructor is called. Otherwise a cached reflective constructor receives
 * the mask so that Kotlin fills in the default.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NumerologyHoroscopeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NumerologyHoroscopeResponse>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(NumerologyHoroscopeResponse)"
    }

    private val options = JsonReader.Options.of("description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "description"
    )

    /**
     * Caches the synthetic defaults constructor between calls; if two threads race, both look it
     * up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<NumerologyHoroscopeResponse>? = null

    override fun fromJson(reader: JsonReader): NumerologyHoroscopeResponse? {
        var description: String? = null
        // Starts with every bit set, where each set bit means a parameter is still missing and
        // should use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected, not replaced by the default; only a
                    // missing key falls back to the empty string.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                    // Clears bit 0, the description bit, so mask0 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality with 0xfffffffe means the only parameter bit was cleared, so nothing needs a
        // default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters present, invoke constructor directly
            return NumerologyHoroscopeResponse(
                description = description as String
            )
        }

        // Reflectively invoke constructor if any argument wasn't present.
        @Suppress("UNCHECKED_CAST")
        val constructor = constructorRef ?: NumerologyHoroscopeResponse::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter of the synthetic constructor; bit 0 of
        // mask0 still set tells it to use the default description.
        return constructor.newInstance(
            description, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NumerologyHoroscopeResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
