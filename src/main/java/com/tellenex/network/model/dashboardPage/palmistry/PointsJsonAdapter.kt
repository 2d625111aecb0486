package com.tellenex.network.model.dashboardPage.palmistry

import unnamed.aj8
import unnamed.h64
import unnamed.lb5
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.w54

class PointsJsonAdapter(
    moshi: v55
) : m44<Points>() {

    /**
     * The position of each name fixes the index matched in fromJson, "fate" at 0 through "success"
     * at 5, so reordering or inserting a name shifts every branch.
     */
    private val options: u54 = u54.a("fate", "heart", "life", "marriage", "mind", "success")

    private val fatePalmAdapter: m44<FatePalm> = moshi.a(FatePalm::class.java, emptySet(), "fate")
    private val heartPalmAdapter: m44<HeartPalm> = moshi.a(HeartPalm::class.java, emptySet(), "heart")
    private val lifePalmAdapter: m44<LifePalm> = moshi.a(LifePalm::class.java, emptySet(), "life")
    private val marriagePalmAdapter: m44<MarriagePalm> = moshi.a(MarriagePalm::class.java, emptySet(), "marriage")
    private val mindPalmAdapter: m44<MindPalm> = moshi.a(MindPalm::class.java, emptySet(), "mind")
    private val successPalmAdapter: m44<SuccessPalm> = moshi.a(SuccessPalm::class.java, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(Points)"

    override fun fromJson(reader: w54): Points {
        reader.l()
        var fate: FatePalm? = null
        var heart: HeartPalm? = null
        var life: LifePalm? = null
        var marriage: MarriagePalm? = null
        var mind: MindPalm? = null
        var success: SuccessPalm? = null
        while (reader.s()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                // A key present with a null value throws at once; a key repeated in the object
                // keeps its last value.
                0 -> fate = fatePalmAdapter.fromJson(reader)
                  ?: throw aj8.m("fate", "fate", reader)
                1 -> heart = heartPalmAdapter.fromJson(reader)
                  ?: throw aj8.m("heart", "heart", reader)
                2 -> life = lifePalmAdapter.fromJson(reader)
                  ?: throw aj8.m("life", "life", reader)
                3 -> marriage = marriagePalmAdapter.fromJson(reader)
                  ?: throw aj8.m("marriage", "marriage", reader)
                4 -> mind = mindPalmAdapter.fromJson(reader)
                  ?: throw aj8.m("mind", "mind", reader)
                5 -> success = successPalmAdapter.fromJson(reader)
                  ?: throw aj8.m("success", "success", reader)
            }
        }
        reader.q()
        // Absent keys are only detected after the whole object is read, and all six are required.
        if (fate == null) throw aj8.g("fate", "fate", reader)
        if (heart == null) throw aj8.g("heart", "heart", reader)
        if (life == null) throw aj8.g("life", "life", reader)
        if (marriage == null) throw aj8.g("marriage", "marriage", reader)
        if (mind == null) throw aj8.g("mind", "mind", reader)
        if (success == null) throw aj8.g("success", "success", reader)
        return Points(fate, heart, life, marriage, mind, success)
    }

    /**
     * Keys are written in the same order as options; a null Points is not written and goes to the
     * else branch.
     */
    override fun toJson(writer: h64, value_: Points?) = if (value_ != null) {
        writer.l()
        writer.t("fate")
        fatePalmAdapter.toJson(writer, value_.fate)
        writer.t("heart")
        heartPalmAdapter.toJson(writer, value_.heart)
        writer.t("life")
        lifePalmAdapter.toJson(writer, value_.life)
        writer.t("marriage")
        marriagePalmAdapter.toJson(writer, value_.marriage)
        writer.t("mind")
        mindPalmAdapter.toJson(writer, value_.mind)
        writer.t("success")
        successPalmAdapter.toJson(writer, value_.success)
        writer.r()
    } else {
        lb5.l("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
