/*
 * Reads and writes InstantResearchResponse JSON with Moshi, treating id, title, text and logoUrl
 * as required. fromJson keeps each field in a nullable local and skips unknown keys. Only after
 * closing the object does it check that all four were found, so a missing key fails through
 * Util.missingProperty. An explicit null string fails earlier, through Util.unexpectedNull. There
 * are no default parameters, so no bit mask or reflective constructor is needed. toJson emits the
 * four keys in declaration order.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonReader

class InstantResearchResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InstantResearchResponse>() {

    /**
     * selectName returns these indices: 0 id, 1 title, 2 text, 3 logoUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "text",
            "logoUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun fromJson(reader: JsonReader): InstantResearchResponse {
        var id: Int? = null
        var title: String? = null
        var text: String? = null
        var logoUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key repeated in the input overwrites its earlier value, because each case just
                // reassigns its local.
                0 -> id = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("text", "text", reader)
                3 -> logoUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("logoUrl", "logoUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks run after endObject, so they see the whole object. For
        // example, {"id":1,"title":"a","text":"b"} fails on logoUrl.
        reader.endObject()
        return InstantResearchResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader)
        )
    }

    /**
     * Writes all four keys. A null value_ goes to ErrorReporter and produces no output.
     */
    override fun toJson(writer: JsonWriter, value_: InstantResearchResponse?) {
        if (value_ == null) {
            ErrorReporter.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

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
        return IllegalStateErrors.buildString(45, "GeneratedJsonAdapter(InstantResearchResponse)")
    }
}
