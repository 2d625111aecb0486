package com.tellenex.network.model

import unnamed.aj8
import unnamed.h64
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

public class HoroscopeTabJsonAdapter(moshi: v55) : m44<HoroscopeTab>() {
    private val options: u54 = u54.a("zodiac", "zodiacData", "planet",
            "stone", "mascot", "today", "lucky", "lunar", "flower", "element")

    private val intAdapter: m44<Int> = moshi.a<Int>(Int::class.java, emptySet(),
            "zodiac")

    private val nullableZodiacDataAdapter: m44<ZodiacData?> =
            moshi.a<ZodiacData?>(ZodiacData::class.java, emptySet(), "zodiacData")

    /**
     * One IdName adapter serves planet, stone, mascot, flower and element, though it was requested
     * under the first name only.
     */
    private val nullableIdNameAdapter: m44<IdName?> = moshi.a<IdName?>(IdName::class.java,
            emptySet(), "planet")

    private val nullableStringAdapter: m44<String?> = moshi.a<String?>(String::class.java,
            emptySet(), "today")

    private val nullableLuckyAdapter: m44<Lucky?> = moshi.a<Lucky?>(Lucky::class.java,
            emptySet(), "lucky")

    private val nullableLunarAdapter: m44<Lunar?> = moshi.a<Lunar?>(Lunar::class.java,
            emptySet(), "lunar")


    override fun fromJson(reader: w54): HoroscopeTab {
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
        reader.l()
        while (reader.s()) {
            // Each branch number is the position of its name in options. Adding or reordering
            // names there means renumbering these branches.
            when (reader.b0(options)) {
                // An explicit null for zodiac throws here. Nulls for the other fields are
                // accepted.
                0 -> zodiac = intAdapter.fromJson(reader) ?: throw aj8.m("zodiac",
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
                    reader.j0()
                    reader.m0()
                }
            }
        }
        reader.q()
        // Only zodiac throws when its key never appeared. Other absent fields stay null, and a
        // repeated key keeps its last value.
        return HoroscopeTab(
            zodiac = zodiac ?: throw aj8.g("zodiac", "zodiac", reader),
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

    /**
     * A null HoroscopeTab throws. Every key is written even when its field is null, in the same
     * order as options.
     */
    override fun toJson(writer: h64, value_: HoroscopeTab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.l()
        writer.t("zodiac")
        intAdapter.toJson(writer, value_.zodiac)
        writer.t("zodiacData")
        nullableZodiacDataAdapter.toJson(writer, value_.zodiacData)
        writer.t("planet")
        nullableIdNameAdapter.toJson(writer, value_.planet)
        writer.t("stone")
        nullableIdNameAdapter.toJson(writer, value_.stone)
        writer.t("mascot")
        nullableIdNameAdapter.toJson(writer, value_.mascot)
        writer.t("today")
        nullableStringAdapter.toJson(writer, value_.today)
        writer.t("lucky")
        nullableLuckyAdapter.toJson(writer, value_.lucky)
        writer.t("lunar")
        nullableLunarAdapter.toJson(writer, value_.lunar)
        writer.t("flower")
        nullableIdNameAdapter.toJson(writer, value_.flower)
        writer.t("element")
        nullableIdNameAdapter.toJson(writer, value_.element)
        writer.r()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HoroscopeTab").append(')')
    }
}
