/*
 * Converts MatrixAlexandrovResponse to and from a JSON object with ten required keys: eight
 * strings with snake_case names (line_1 to line_3, column_1 to column_3, diag_1 and diag_2), a
 * "matrix" string array and a nested "description" object. fromJson fills one nullable local per
 * key as names arrive in any order and skips unknown keys. After endObject it builds the response,
 * throwing for the first missing key in constructor order. toJson writes all ten keys in the order
 * of the options list. Because the JSON names differ from the property names, errors report both.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi adapter for [MatrixAlexandrovResponse], in the shape the code generator gives; every property without `?` is required. */
class MatrixAlexandrovResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MatrixAlexandrovResponse>() {
    /**
     * Position in this list is the when index: "line_1" is 0 and "description" is 9. Adding a key
     * means adding both a name here and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("line_1", "line_2", "line_3", "column_1", "column_2", "column_3", "diag_1", "diag_2", "matrix", "description")

    /**
     * One String adapter serves all eight string keys; "line1" only labels its errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "line1")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "matrix")

    /**
     * Description is parsed by whatever adapter Moshi resolves for it, so its inner keys are
     * checked there and not here.
     */
    private val descriptionAdapter: JsonAdapter<Description> = moshi.adapter(Description::class.java, emptySet(), "description")

    override fun toString(): String = "GeneratedJsonAdapter(MatrixAlexandrovResponse)"

    override fun fromJson(reader: JsonReader): MatrixAlexandrovResponse {
        var line1: String? = null
        var line2: String? = null
        var line3: String? = null
        var column1: String? = null
        var column2: String? = null
        var column3: String? = null
        var diag1: String? = null
        var diag2: String? = null
        var matrix: List<String>? = null
        var description: Description? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON key "line_1" fills the property line1. A null value fails immediately
                // and is reported as line1 under the key line_1.
                0 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line_1", reader)
                1 -> line2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line2", "line_2", reader)
                2 -> line3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line3", "line_3", reader)
                3 -> column1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("column1", "column_1", reader)
                4 -> column2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("column2", "column_2", reader)
                5 -> column3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("column3", "column_3", reader)
                6 -> diag1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("diag1", "diag_1", reader)
                7 -> diag2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("diag2", "diag_2", reader)
                // An empty "matrix" array is accepted; only null or absence fails.
                8 -> matrix = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matrix", "matrix", reader)
                9 -> description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If several keys are missing, the exception reports line1 before line2 and so on, because
        // the elvis checks run in argument order.
        return MatrixAlexandrovResponse(
            line1 = line1 ?: throw Util.missingProperty("line1", "line_1", reader),
            line2 = line2 ?: throw Util.missingProperty("line2", "line_2", reader),
            line3 = line3 ?: throw Util.missingProperty("line3", "line_3", reader),
            column1 = column1 ?: throw Util.missingProperty("column1", "column_1", reader),
            column2 = column2 ?: throw Util.missingProperty("column2", "column_2", reader),
            column3 = column3 ?: throw Util.missingProperty("column3", "column_3", reader),
            diag1 = diag1 ?: throw Util.missingProperty("diag1", "diag_1", reader),
            diag2 = diag2 ?: throw Util.missingProperty("diag2", "diag_2", reader),
            matrix = matrix ?: throw Util.missingProperty("matrix", "matrix", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatrixAlexandrovResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, so a round trip keeps the same
        // key sequence.
        writer.beginObject()
        writer.name("line_1")
        stringAdapter.toJson(writer, value_.line1)
        writer.name("line_2")
        stringAdapter.toJson(writer, value_.line2)
        writer.name("line_3")
        stringAdapter.toJson(writer, value_.line3)
        writer.name("column_1")
        stringAdapter.toJson(writer, value_.column1)
        writer.name("column_2")
        stringAdapter.toJson(writer, value_.column2)
        writer.name("column_3")
        stringAdapter.toJson(writer, value_.column3)
        writer.name("diag_1")
        stringAdapter.toJson(writer, value_.diag1)
        writer.name("diag_2")
        stringAdapter.toJson(writer, value_.diag2)
        writer.name("matrix")
        listOfStringAdapter.toJson(writer, value_.matrix)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
