/*
 * Converts MatrixPythagorasResponse to and from JSON objects with Moshi. Reading matches each name
 * against a fixed option list, fills nullable locals through shared int and string-list adapters,
 * skips unknown names, then builds the object once the closing brace is consumed. Writing emits
 * all six fields in a fixed order. Any null or absent field makes reading fail.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MatrixPythagorasResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatrixPythagorasResponse>() {
    /**
     * The order of names fixes the indexes that selectName returns: first is 0, through
     * description at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first",
        "second", "third", "fourth", "matrix", "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "first")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "matrix")

    override fun fromJson(reader: JsonReader): MatrixPythagorasResponse {
        // Locals stay null until their name appears, so a missing field can be told apart from a
        // zero or empty value.
        var first: Int? = null
        var second: Int? = null
        var third: Int? = null
        var fourth: Int? = null
        var matrix: List<String>? = null
        var description: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of being stored, and a repeated name simply
                // overwrites the earlier value.
                0 ->
                    first = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first", reader)

                1 ->
                    second = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("second", "second", reader)

                2 ->
                    third = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("third", "third", reader)

                3 ->
                    fourth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fourth", "fourth", reader)

                4 ->
                    matrix = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matrix", "matrix", reader)

                5 ->
                    description = listOfStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("description", "description", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, otherwise the next loop pass would read
                    // it as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked only after the whole object is consumed; for example, JSON lacking
        // description throws a missing-property error even though the other five were read.
        return MatrixPythagorasResponse(
            first = first ?: throw Util.missingProperty("first", "first", reader),
            second = second ?: throw Util.missingProperty("second", "second", reader),
            third = third ?: throw Util.missingProperty("third", "third", reader),
            fourth = fourth ?: throw Util.missingProperty("fourth", "fourth", reader),
            matrix = matrix ?: throw Util.missingProperty("matrix", "matrix", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatrixPythagorasResponse?) {
        // Null values are rejected here; wrapping the adapter with nullSafe makes a null value be
        // written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("first")
        intAdapter.toJson(writer, value_.first)
        writer.name("second")
        intAdapter.toJson(writer, value_.second)
        writer.name("third")
        intAdapter.toJson(writer, value_.third)
        writer.name("fourth")
        intAdapter.toJson(writer, value_.fourth)
        writer.name("matrix")
        listOfStringAdapter.toJson(writer, value_.matrix)
        writer.name("description")
        listOfStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 46 only presizes the builder; the result reads
     * GeneratedJsonAdapter(MatrixPythagorasResponse).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(MatrixPythagorasResponse").append(')')
    }
}
