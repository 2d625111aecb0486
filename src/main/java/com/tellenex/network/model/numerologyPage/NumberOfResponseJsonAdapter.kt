/*
 * Converts NumberOfResponse to and from a two-key JSON object holding a string description and an
 * integer number, using adapters fetched from the given Moshi. Reading accepts the two keys in any
 * order and ignores all others. It fails unless both keys are present and non-null. Writing emits
 * description, then number.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NumberOfResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NumberOfResponse>() {

    /**
     * selectName gives 0 for description and 1 for number, following this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "number")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "number")

    override fun fromJson(reader: JsonReader): NumberOfResponse {
        var description: String? = null
        // Held as Int? so that a key that never appeared can be told apart from a value that was
        // read, such as 0.
        var number: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"number":7,"description":"x"} the branches run 1 then 0, so key order in the
            // input does not matter.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                }
                1 -> {
                    // JSON null for a present number key ends reading with an error instead of
                    // leaving the field unset.
                    number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                            "number", reader)
                }
            }
        }
        reader.endObject()
        // Either key missing throws here rather than producing a default value.
        return NumberOfResponse(
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                number = number ?: throw Util.missingProperty("number", "number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NumberOfResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("number")
        intAdapter.toJson(writer, value.number)
        writer.endObject()
    }

    /**
     * 38 matches the 21-character prefix, the 16-character type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NumberOfResponse").append(')') }
}
