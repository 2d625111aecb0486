/*
 * Maps HoroscopeTab to and from a JSON object whose keys match its ten properties. fromJson
 * matches each name against a fixed options table and reads the value into a local with the
 * adapter for its type. It skips unknown keys and builds the object once the reader has closed it.
 * Only zodiac is required; the other nine are passed through as read. toJson writes all ten keys
 * in declaration order. Each adapter is resolved from Moshi once per instance and serves both
 * directions.
 */
package com.tellenex.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class HoroscopeTabJsonAdapter(moshi: Moshi) : JsonAdapter<HoroscopeTab>() {
    /**
     * Each name's position here is its branch number in fromJson, so adding or reordering keys
     * means updating both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zodiac", "zodiacData", "planet",
            "stone", "mascot", "today", "lucky", "lunar", "flower", "element")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "zodiac")

    private val nullableZodiacDataAdapter: JsonAdapter<ZodiacData?> =
            moshi.adapter<ZodiacData?>(ZodiacData::class.java, emptySet(), "zodiacData")

    /**
     * One instance serves planet, stone, mascot, flower and element; the name argument only labels
     * it.
     */
    private val nullableIdNameAdapter: JsonAdapter<IdName?> = moshi.adapter<IdName?>(IdName::class.java,
            emptySet(), "planet")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "today")

    private val nullableLuckyAdapter: JsonAdapter<Lucky?> = moshi.adapter<Lucky?>(Lucky::class.java,
            emptySet(), "lucky")

    private val nullableLunarAdapter: JsonAdapter<Lunar?> = moshi.adapter<Lunar?>(Lunar::class.java,
            emptySet(), "lunar")


    override fun fromJson(reader: JsonReader): HoroscopeTab {
        // Kept nullable so that a missing zodiac key can be detected after the loop, even though
        // the property itself is a non-null Int.
        var zodiac: Int? = null
        var zodiacData: ZodiacData? = null
        var planet: IdName? = null
        var stone: IdName? = null
        var mascot: IdName? = null
        var today: String? = null
        var lucky: Lucky? = null
        var lunar: Lunar? = null
        var flower: IdName? = null
        var element: IdName? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for zodiac fails here rather than defaulting, while a
                // repeated key simply overwrites the earlier value.
                0 -> zodiac = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zodiac",
                        "zodiac", reader)

                1 -> zodiacData = nullableZodiacDataAdapter.fromJson(reader)
                2 -> planet = nullableIdNameAdapter.fromJson(reader)
                3 -> stone = nullableIdNameAdapter.fromJson(reader)
                4 -> mascot = nullableIdNameAdapter.fromJson(reader)
                5 -> today = nullableStringAdapter.fromJson(reader)
                6 -> lucky = nullableLuckyAdapter.fromJson(reader)
                7 -> lunar = nullableLunarAdapter.fromJson(reader)
                8 -> flower = nullableIdNameAdapter.fromJson(reader)
                9 -> element = nullableIdNameAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"zodiac": 3} alone yields zodiac 3 with every other field null, while an
        // object without zodiac throws.
        return HoroscopeTab(
            zodiac = zodiac ?: throw Util.missingProperty("zodiac", "zodiac", reader),
            zodiacData = zodiacData,
            planet = planet,
            stone = stone,
            mascot = mascot,
            today = today,
            lucky = lucky,
            lunar = lunar,
            flower = flower,
            element = element
        )
    }

    override fun toJson(writer: JsonWriter, value_: HoroscopeTab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each nullable property is handed to its adapter even when it is null, so whether that
        // key appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("zodiac")
        intAdapter.toJson(writer, value_.zodiac)
        writer.name("zodiacData")
        nullableZodiacDataAdapter.toJson(writer, value_.zodiacData)
        writer.name("planet")
        nullableIdNameAdapter.toJson(writer, value_.planet)
        writer.name("stone")
        nullableIdNameAdapter.toJson(writer, value_.stone)
        writer.name("mascot")
        nullableIdNameAdapter.toJson(writer, value_.mascot)
        writer.name("today")
        nullableStringAdapter.toJson(writer, value_.today)
        writer.name("lucky")
        nullableLuckyAdapter.toJson(writer, value_.lucky)
        writer.name("lunar")
        nullableLunarAdapter.toJson(writer, value_.lunar)
        writer.name("flower")
        nullableIdNameAdapter.toJson(writer, value_.flower)
        writer.name("element")
        nullableIdNameAdapter.toJson(writer, value_.element)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HoroscopeTab").append(')')
    }
}
