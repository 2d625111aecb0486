package com.tellenex.network.model

import unnamed.aj8
import unnamed.h64
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

public class LuckyJsonAdapter(moshi: v55) : m44<Lucky>() {
    private val options: u54 = u54.a("day", "month")

    /**
     * One Int adapter reads both day and month.
     */
    private val intAdapter: m44<Int> = moshi.a<Int>(Int::class.java, emptySet(), "day")


    override fun fromJson(reader: w54): Lucky {
        var day: Int? = null
        var month: Int? = null
        reader.l()
        while (reader.s()) {
            when (reader.b0(options)) {
                0 -> day = intAdapter.fromJson(reader) ?: throw aj8.m("day", "day", reader)
                1 -> month = intAdapter.fromJson(reader) ?: throw aj8.m("month", "month",
                        reader)

                -1 -> {
                    reader.j0()
                    reader.m0()
                }
            }
        }
        reader.q()
        // Either key missing makes parsing throw. Values are kept as sent, with no range check,
        // unlike today(), which always yields a month from 1 to 12.
        return Lucky(
            day = day ?: throw aj8.g("day", "day", reader),
            month = month ?: throw aj8.g("month", "month", reader)
        )
    }

    override fun toJson(writer: h64, value_: Lucky?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.l()
        writer.t("day")
        intAdapter.toJson(writer, value_.day)
        writer.t("month")
        intAdapter.toJson(writer, value_.month)
        writer.r()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Lucky").append(')')
    }
}
