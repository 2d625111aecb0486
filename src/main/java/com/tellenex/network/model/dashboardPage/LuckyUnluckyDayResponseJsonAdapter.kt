/*
 * Reads and writes LuckyUnluckyDayResponse JSON with Moshi. It uses one sub-adapter for each
 * property type. fromJson collects the four known keys into locals and skips any other key. A
 * bitmask then records whether isLucky appeared. If it did, the primary constructor is called
 * directly. If it did not, the Kotlin default-argument constructor is found by reflection and
 * cached, so that isLucky gets its declared default.
 */
package com.tellenex.network.model.dashboardPage

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LuckyUnluckyDayResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LuckyUnluckyDayResponse>() {
    /**
     * Key order here fixes the indexes that selectName returns in fromJson; reordering breaks the
     * when branches.
     */
    private val options = JsonReader.Options.of("day", "month", "description", "isLucky")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "day")

    /**
     * The boxed Int type lets this adapter return null for a JSON null month.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "month")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLucky")

    @Volatile
    private var constructorRef: Constructor<LuckyUnluckyDayResponse>? = null

    override fun fromJson(reader: JsonReader): LuckyUnluckyDayResponse {
        var day: Int? = null
        var month: Int? = null
        var description: String? = null
        var isLucky: Boolean? = null
        // All bits start set, meaning every defaultable parameter uses its default; bit 3 (value
        // 8) belongs to isLucky, the fourth parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded together with their values, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for day fails here; a missing day fails later with
                // missingProperty.
                0 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "day", "day", reader
                )
                // month accepts both null and absence, and either leaves it null.
                1 -> month = nullableIntAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader
                )
                3 -> {
                    isLucky = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 3 even when the value is JSON null, so an explicit null is passed
                    // rather than defaulted; mask becomes -9.
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // isLucky was read, so no default argument is needed
        if (mask == 0xfffffff7.toInt()) {
            return LuckyUnluckyDayResponse(
                day = day ?: throw Util.missingProperty("day", "day", reader),
                month = month,
                description = description ?: throw Util.missingProperty(
                    "description", "description", reader
                ),
                isLucky = isLucky
            )
        }
        // The synthetic constructor fills in defaults for the bits left set in mask
        val localConstructor = constructorRef ?: LuckyUnluckyDayResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The two trailing arguments are the mask and a null marker. For example,
        // {"day":5,"description":"x"} leaves mask at -1, so isLucky takes its default.
        return localConstructor.newInstance(
            day ?: throw Util.missingProperty("day", "day", reader),
            month,
            description ?: throw Util.missingProperty(
                "description", "description", reader
            ),
            isLucky,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LuckyUnluckyDayResponse?) {
        if (value_ == null) {
            // Generated adapters reject a null value; nullSafe() handles null before this is
            // reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes the four keys in the same order as the options list.
        writer.beginObject()
        writer.name("day")
        intAdapter.toJson(writer, value_.day)
        writer.name("month")
        nullableIntAdapter.toJson(writer, value_.month)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("isLucky")
        nullableBooleanAdapter.toJson(writer, value_.isLucky)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LuckyUnluckyDayResponse)"
}
