/*
 * Turns a JSON object with the keys "result" and "letters" into a LettersOfNameResponse and back.
 * fromJson reads the keys in any order and hands each value to a list adapter that Moshi supplies
 * at construction. It builds the response only after the object closes, so both keys must be
 * present and non-null. toJson writes the same two keys in a fixed order.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi adapter for [LettersOfNameResponse], in the shape the code generator gives; every property without `?` is required. */
class LettersOfNameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LettersOfNameResponse>() {
    /**
     * Each name's position here is its branch number in fromJson's when, so reordering or
     * inserting a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "letters")

    private val listOfResultAdapter: JsonAdapter<List<Result>> = moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(), "result")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "letters")

    override fun toString(): String = "GeneratedJsonAdapter(LettersOfNameResponse)"

    override fun fromJson(reader: JsonReader): LettersOfNameResponse {
        var result: List<Result>? = null
        var letters: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either list fails at once, naming the property and the key; an
                // empty array is accepted. If a key appears twice, the later value wins.
                0 -> result = listOfResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                1 -> letters = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("letters", "letters", reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra server fields
                    // never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LettersOfNameResponse(
            result = result ?: throw Util.missingProperty("result", "result", reader),
            letters = letters ?: throw Util.missingProperty("letters", "letters", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LettersOfNameResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfResultAdapter.toJson(writer, value_.result)
        writer.name("letters")
        listOfStringAdapter.toJson(writer, value_.letters)
        writer.endObject()
    }
}
