/*
 * Converts PlanetRetrogradePeriodResponse to and from JSON with Moshi, keeping the Kotlin defaults
 * for absent keys. During reading, mask0 tracks which of the three keys appeared, one bit each,
 * cleared on sight. If every key arrived, the primary constructor runs directly. Otherwise the
 * synthetic defaults constructor is looked up once, cached, and passed the mask. Writing always
 * outputs all three keys, including a null planet_id.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlanetRetrogradePeriodResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlanetRetrogradePeriodResponse>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlanetRetrogradePeriodResponse)"
    }

    private val options = JsonReader.Options.of("planet_id", "start", "end")
    /**
     * Two string adapters are needed because planet_id accepts JSON null, while start and end
     * reject it; start and end share one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "planetId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "start"
    )

    @Volatile
    private var constructorRef: Constructor<PlanetRetrogradePeriodResponse>? = null

    override fun fromJson(reader: JsonReader): PlanetRetrogradePeriodResponse? {
        var planetId: String? = null
        var start: String? = null
        var end: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here is kept as null and still clears the bit, so it counts as
                    // present.
                    planetId = nullableStringAdapter.fromJson(reader)
                    // Bit 0 belongs to planet_id, bit 1 to start and bit 2 to end, matching the
                    // order of the constructor parameters.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // A JSON null for start or end throws instead of falling back to the
                    // empty-string default.
                    start = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "start", "start", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    end = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "end", "end", reader
                    )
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
        // All three bits cleared gives -1 and not 7, which is 0xfffffff8.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters present, invoke constructor directly
            return PlanetRetrogradePeriodResponse(
                planetId = planetId,
                start = start as String,
                end = end as String
            )
        }

        // Reflectively invoke constructor if any argument wasn't present.
        @Suppress("UNCHECKED_CAST")
        val constructor = constructorRef ?: PlanetRetrogradePeriodResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For example, a payload with start and end but no planet_id leaves mask0 at 0xfffffff9,
        // with only bit 0 set, so the constructor uses null for planetId while taking the parsed
        // start and end.
        return constructor.newInstance(
            planetId, start, end, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlanetRetrogradePeriodResponse?) {
        // Null input is rejected rather than written; nullSafe is the way to allow JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("planet_id")
        nullableStringAdapter.toJson(writer, value_.planetId)
        writer.name("start")
        stringAdapter.toJson(writer, value_.start)
        writer.name("end")
        stringAdapter.toJson(writer, value_.end)
        writer.endObject()
    }
}
