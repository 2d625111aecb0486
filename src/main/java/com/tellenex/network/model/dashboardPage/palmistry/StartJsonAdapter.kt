package com.tellenex.network.model.dashboardPage.palmistry

import unnamed.aj8
import unnamed.h64
import unnamed.lb5
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

class StartJsonAdapter(
    moshi: v55
) : m44<Start>() {

    private val options: u54 =
        u54.a("x", "y")

    /**
     * One adapter serves both coordinates because both are Double.
     */
    private val doubleAdapter: m44<Double> =
        moshi.a(Double::class.javaPrimitiveType!!, emptySet(), "x")


    override fun toString(): String =
        "GeneratedJsonAdapter(Start)"

    override fun fromJson(reader: w54): Start {
        reader.l()
        var x: Double? = null
        var y: Double? = null
        while (reader.s()) {
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.m0()
                }
                // A null x or y throws here; an absent one is caught after the loop, so Start is
                // only built with both.
                0 -> x = doubleAdapter.fromJson(reader)
                  ?: throw aj8.m("x", "x", reader)
                1 -> y = doubleAdapter.fromJson(reader)
                  ?: throw aj8.m("y", "y", reader)
            }
        }
        reader.q()
        if (x == null) throw aj8.g("x", "x", reader)
        if (y == null) throw aj8.g("y", "y", reader)
        return Start(x, y)
    }

    /**
     * Writes x before y; a null Start is not written and goes to the else branch.
     */
    override fun toJson(writer: h64, value_: Start?) {
        if (value_ != null) {
            writer.l()
            writer.t("x")
            doubleAdapter.toJson(writer, value_.x)
            writer.t("y")
            doubleAdapter.toJson(writer, value_.y)
            writer.r()
        } else {
            lb5.l("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
