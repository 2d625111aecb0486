package com.tellenex.network.model.dashboardPage.palmistry

import unnamed.aj8
import unnamed.h64
import unnamed.lb5
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

class SuccessPalmJsonAdapter(
    moshi: v55
) : m44<SuccessPalm>() {

    /**
     * Indexes 0, 1 and 2 in fromJson follow this order: center, end, start.
     */
    private val options: u54 =
        u54.a("center", "end", "start")

    private val centerAdapter: m44<Center> =
        moshi.a(Center::class.java, emptySet(), "center")


    private val endAdapter: m44<End> = moshi.a(End::class.java, emptySet(), "end")

    private val startAdapter: m44<Start> = moshi.a(Start::class.java, emptySet(), "start")


    override fun toString(): String =
        "GeneratedJsonAdapter(SuccessPalm)"

    override fun fromJson(reader: w54): SuccessPalm {
        reader.l()
        var center: Center? = null
        var end: End? = null
        var start: Start? = null
        while (reader.s()) {
            // Unknown names take the -1 branch; a repeated known key overwrites the earlier value.
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.m0()
                }
             // A null value for any of the three fields fails immediately rather than at the end.
             0 -> center = centerAdapter.fromJson(reader)
                   ?: throw aj8.m("center", "center", reader)
                  1 -> end = endAdapter.fromJson(reader)
                  ?: throw aj8.m("end", "end", reader)
                  2 -> start = startAdapter.fromJson(reader)
                  ?: throw aj8.m("start", "start", reader)
            }
        }
        reader.q()
        // Presence is checked only after the object has been fully read, and all three points must
        // be there.
        if (center == null) throw aj8.g("center", "center", reader)
        if (end == null) throw aj8.g("end", "end", reader)
        if (start == null) throw aj8.g("start", "start", reader)
        return SuccessPalm(center, end, start)
    }

    /**
     * Keys are written in the options order; a null SuccessPalm goes to the else branch.
     */
    override fun toJson(writer: h64, value_: SuccessPalm?) {
        if (value_ != null) {
            writer.l()
            writer.t("center")
            centerAdapter.toJson(writer, value_.center)
            writer.t("end")
            endAdapter.toJson(writer, value_.end)
            writer.t("start")
            startAdapter.toJson(writer, value_.start)
            writer.r()
        } else {
            lb5.l("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
