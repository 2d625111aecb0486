package com.tellenex.network.model.researchPage

import unnamed.aj8
import unnamed.h64
import unnamed.lb5
import unnamed.m44
import unnamed.u54
import unnamed.v55
import unnamed.vf1
import unnamed.w54

class InstantResearchResponseJsonAdapter(
        moshi: v55
) : m44<InstantResearchResponse>() {

    private val options: u54 = u54.a("id", "title", "text",
            "logoUrl")

    private val intAdapter: m44<Int> = moshi.a(Int::class.java, emptySet(), "id")

    private val stringAdapter: m44<String> = moshi.a(String::class.java, emptySet(),
            "title")

    override fun fromJson(reader: w54): InstantResearchResponse {
        var id: Int? = null
        var title: String? = null
        var text: String? = null
        var logoUrl: String? = null

        reader.l()
        while (reader.s()) {
            when (reader.b0(options)) {
                // An explicit JSON null fails here at once and names the field. A key that never
                // appears fails only after the whole object is read.
                0 -> id = intAdapter.fromJson(reader) ?: throw
                        aj8.m("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw
                        aj8.m("title", "title", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw
                        aj8.m("text", "text", reader)
                3 -> logoUrl = stringAdapter.fromJson(reader) ?: throw
                        aj8.m("logoUrl", "logoUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.j0()
                    reader.m0()
                }
            }
        }
        reader.q()
        // All four keys are required. Unknown keys were skipped and a repeated key keeps its last
        // value.
        return InstantResearchResponse(
                id = id ?: throw aj8.g("id", "id", reader),
                title = title ?: throw aj8.g("title", "title", reader),
                text = text ?: throw aj8.g("text", "text", reader),
                logoUrl = logoUrl ?: throw aj8.g("logoUrl", "logoUrl", reader)
        )
    }

    override fun toJson(writer: h64, value_: InstantResearchResponse?) {
        if (value_ == null) {
            lb5.l("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Every key is emitted in a fixed order that mirrors the constructor.
        writer.l()
        writer.t("id")
        intAdapter.toJson(writer, value_.id)

        writer.t("title")
        stringAdapter.toJson(writer, value_.title)

        writer.t("text")
        stringAdapter.toJson(writer, value_.text)

        writer.t("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)

        writer.r()
    }

    override fun toString(): String {
        return vf1.i(45, "GeneratedJsonAdapter(InstantResearchResponse)")
    }
}
