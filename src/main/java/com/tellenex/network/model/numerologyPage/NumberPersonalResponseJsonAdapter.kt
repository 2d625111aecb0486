/*
 * Maps NumberPersonalResponse to and from a JSON object whose day, month and year keys each hold a
 * Content value. One Content adapter from the given Moshi decodes all three. fromJson gathers them
 * into nullable locals, skips any other key and constructs the response only when all three were
 * present. toJson writes them back in day, month, year order.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NumberPersonalResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NumberPersonalResponse>() {

    /**
     * The branch indices in fromJson follow this order of names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "month", "year")

    /**
     * The lookup happens in this field initializer, so the Moshi instance must be able to adapt
     * Content when this adapter is constructed.
     */
    private val contentAdapter: JsonAdapter<Content> = moshi.adapter<Content>(Content::class.java,
            emptySet(), "day")

    override fun fromJson(reader: JsonReader): NumberPersonalResponse {
        var day: Content? = null
        var month: Content? = null
        var year: Content? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the unmatched name before its value keeps the reader aligned for
                    // the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null for day throws here even though the key is present; a later
                    // duplicate day would overwrite this value.
                    day = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
                            reader)
                }
                1 -> {
                    month = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month",
                            "month", reader)
                }
                2 -> {
                    year = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year",
                            "year", reader)
                }
            }
        }
        reader.endObject()
        // For {"day":{...},"year":{...}} the loop succeeds but month is still null, so
        // missingProperty is thrown for month.
        return NumberPersonalResponse(
                day = day ?: throw Util.missingProperty("day", "day", reader),
                month = month ?: throw Util.missingProperty("month", "month", reader),
                year = year ?: throw Util.missingProperty("year", "year", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NumberPersonalResponse?) {
        // Writing a null response is refused; wrapping the adapter with nullSafe is what allows
        // JSON null output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        contentAdapter.toJson(writer, value.day)
        writer.name("month")
        contentAdapter.toJson(writer, value.month)
        writer.name("year")
        contentAdapter.toJson(writer, value.year)
        writer.endObject()
    }

    /**
     * 44 is the 21 prefix characters plus 22 for the type name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NumberPersonalResponse").append(')') }
}
