package com.tellenex.network.model.researchPage

import com.squareup.moshi.internal.Util as aj8
import com.squareup.moshi.JsonWriter as h64
import unnamed.ErrorReporter as lb5
import com.squareup.moshi.JsonAdapter as m44
import com.squareup.moshi.JsonReader.Options as u54
import com.squareup.moshi.Moshi as v55
import unnamed.IllegalStateErrors as vf1
import com.squareup.moshi.JsonReader as w54

class InstantResearchResponseJsonAdapter(
        moshi: v55
) : m44<InstantResearchResponse>() {

    private val options: u54 = u54.of("id", "title", "text",
            "logoUrl")

    private val intAdapter: m44<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: m44<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun fromJson(reader: w54): InstantResearchResponse {
        var id: Int? = null
        var title: String? = null
        var text: String? = null
        var logoUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once and names the field. A key that never
                // appears fails only after the whole object is read.
                0 -> id = intAdapter.fromJson(reader) ?: throw
                        aj8.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw
                        aj8.unexpectedNull("title", "title", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw
                        aj8.unexpectedNull("text", "text", reader)
                3 -> logoUrl = stringAdapter.fromJson(reader) ?: throw
                        aj8.unexpectedNull("logoUrl", "logoUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys are required. Unknown keys were skipped and a repeated key keeps its last
        // value.
        return InstantResearchResponse(
                id = id ?: throw aj8.missingProperty("id", "id", reader),
                title = title ?: throw aj8.missingProperty("title", "title", reader),
                text = text ?: throw aj8.missingProperty("text", "text", reader),
                logoUrl = logoUrl ?: throw aj8.missingProperty("logoUrl", "logoUrl", reader)
        )
    }

    override fun toJson(writer: h64, value_: InstantResearchResponse?) {
        if (value_ == null) {
            lb5.l("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Every key is emitted in a fixed order that mirrors the constructor.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)

        writer.endObject()
    }

    override fun toString(): String {
        return vf1.i(45, "GeneratedJsonAdapter(InstantResearchResponse)")
    }
}
