package com.tellenex.network.model.dashboardPage.palmistry

import unnamed.aj8
import unnamed.h64
import unnamed.lb5
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

class TypesJsonAdapter(
    moshi: v55
) : m44<Types>() {

    /**
     * Position in this list is the index fromJson switches on, 0 for "fate" to 5 for "success";
     * keep it in step with the when branches.
     */
    private val options: u54 =
        u54.a(
            "fate",
            "heart",
            "life",
            "marriage",
            "mind",
            "success"
        )

    /**
     * A single Int adapter serves all six fields, and its lookup runs once, when this adapter is
     * constructed.
     */
    private val intAdapter: m44<Int> =
        moshi.a(Int::class.javaPrimitiveType!!, emptySet(), "fate")


    override fun toString(): String =
        "GeneratedJsonAdapter(Types)"

    override fun fromJson(reader: w54): Types {
        reader.l()
        var fate: Int? = null
        var heart: Int? = null
        var life: Int? = null
        var marriage: Int? = null
        var mind: Int? = null
        var success: Int? = null
        while (reader.s()) {
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.m0()
                }
             // Each field rejects an explicit null immediately; a key seen twice keeps the later
             // value.
             0 -> fate = intAdapter.fromJson(reader)
                   ?: throw aj8.m("fate", "fate", reader)

                  1 -> heart = intAdapter.fromJson(reader)
                   ?: throw aj8.m("heart", "heart", reader)

                  2 -> life = intAdapter.fromJson(reader)
                   ?: throw aj8.m("life", "life", reader)

                  3 -> marriage = intAdapter.fromJson(reader)
                  ?: throw aj8.m("marriage", "marriage", reader)

                  4 -> mind = intAdapter.fromJson(reader)
                  ?: throw aj8.m("mind", "mind", reader)

                  5 -> success = intAdapter.fromJson(reader)
                  ?: throw aj8.m("success", "success", reader)
            }
        }
        reader.q()
        // These run after the object is fully read, so a missing key fails even when the rest
        // parsed; no default such as 0 is filled in.
        if (fate == null) throw aj8.g("fate", "fate", reader)
        if (heart == null) throw aj8.g("heart", "heart", reader)
        if (life == null) throw aj8.g("life", "life", reader)
        if (marriage == null) throw aj8.g("marriage", "marriage", reader)
        if (mind == null) throw aj8.g("mind", "mind", reader)
        if (success == null) throw aj8.g("success", "success", reader)
        return Types(fate, heart, life, marriage, mind, success)
    }

    /**
     * Output keys follow the options order; a null Types goes to the else branch.
     */
    override fun toJson(writer: h64, value_: Types?) {
        if (value_ != null) {
            writer.l()
            writer.t("fate")
            intAdapter.toJson(writer, value_.fate)
            writer.t("heart")
            intAdapter.toJson(writer, value_.heart)
            writer.t("life")
            intAdapter.toJson(writer, value_.life)
            writer.t("marriage")
            intAdapter.toJson(writer, value_.marriage)
            writer.t("mind")
            intAdapter.toJson(writer, value_.mind)
            writer.t("success")
            intAdapter.toJson(writer, value_.success)
            writer.r()
        } else {
            lb5.l("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
