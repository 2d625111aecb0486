/*
 * Converts Zodiac to and from a JSON object with Moshi. fromJson reads four keys through two
 * shared adapters: a nullable String adapter for description and an Int adapter for percent,
 * sign_1 and sign_2. It skips other keys and builds Zodiac after the object ends. Only description
 * may be null or absent. toJson writes the four keys in the same order as options.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ZodiacJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Zodiac>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "percent", "sign_1", "sign_2")

    override fun fromJson(reader: JsonReader): Zodiac {
        var description: String? = null
        var percent: Int? = null
        var sign_1: Int? = null
        var sign_2: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null and a missing key both leave
                // description null.
                0 -> description = nullableStringAdapter.fromJson(reader)
                // percent, sign_1 and sign_2 share intAdapter, and a JSON null such as
                // {"percent":null} throws at once.
                1 -> percent = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("percent", "percent", reader)
                2 -> sign_1 = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sign_1", "sign_1", reader)
                3 -> sign_2 = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sign_2", "sign_2", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"percent":40,"sign_1":2}, sign_2 is still null, so missing-property is thrown for
        // sign_2.
        return Zodiac(
            description = description,
            percent = percent ?: throw missingProperty("percent", "percent", reader),
            sign_1 = sign_1 ?: throw missingProperty("sign_1", "sign_1", reader),
            sign_2 = sign_2 ?: throw missingProperty("sign_2", "sign_2", reader)
        )
    }

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "description")

    /**
     * Uses the primitive int class. The field is declared after fromJson but is set during
     * construction, before any parsing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "percent")

    override fun toJson(writer: JsonWriter, value_: Zodiac?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("percent")
        intAdapter.toJson(writer, value_.percent)
        writer.name("sign_1")
        intAdapter.toJson(writer, value_.sign_1)
        writer.name("sign_2")
        intAdapter.toJson(writer, value_.sign_2)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter").append('(').append("Zodiac").append(')')
    }
}
