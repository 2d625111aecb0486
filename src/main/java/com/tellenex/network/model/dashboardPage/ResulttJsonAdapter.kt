/*
 * Reads and writes Resultt as a JSON object with four required fields, using per-type adapters
 * built once in the constructor. fromJson gathers each known name into a nullable local and skips
 * unknown names. It throws at once on a JSON null, and after the object closes it throws for any
 * field that never appeared. toJson writes the four fields in a fixed order through the same
 * adapters.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResulttJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Resultt>() {

    /**
     * Indices 0 to 3 here match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dates",
            "day", "description", "signs")

    /**
     * This one adapter serves both dates and signs, since both are lists of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "dates")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "day")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Resultt").append(')') }

    override fun fromJson(reader: JsonReader): Resultt {

        return reader.run {
            var dates: List<String>? = null
            var day: Int? = null
            var description: String? = null
            var signs: List<String>? = null

            beginObject()
            while (hasNext()) {
                // If a name appears more than once, the later value overwrites the earlier one.
                when (selectName(options)) {
                    // A JSON null fails here at once through unexpectedNull rather than being
                    // treated as missing.
                    0 -> dates = listOfStringAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("dates", "dates", reader)
                    1 -> day = intAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("day", "day", reader)
                    2 -> description = stringAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    3 -> signs = listOfStringAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("signs", "signs", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // A local that is still null means its name never appeared. The arguments are checked
            // in order, so an object holding only "day" and "description" throws missingProperty
            // for "dates" first.
            Resultt(
                dates = dates ?: throw Util.missingProperty("dates", "dates", reader),
                day = day ?: throw Util.missingProperty("day", "day", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                signs = signs ?: throw Util.missingProperty("signs", "signs", reader)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Resultt?) {

        writer.apply {
            // The null check runs before beginObject, so nothing is written when it throws.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            beginObject()
            // Fields are written in the same order as options: dates, day, description, signs.
            writer.name("dates")
            listOfStringAdapter.toJson(writer, value_.dates)
            writer.name("day")
            intAdapter.toJson(writer, value_.day)
            writer.name("description")
            stringAdapter.toJson(writer, value_.description)
            writer.name("signs")
            listOfStringAdapter.toJson(writer, value_.signs)
            endObject()
        }
    }
}
