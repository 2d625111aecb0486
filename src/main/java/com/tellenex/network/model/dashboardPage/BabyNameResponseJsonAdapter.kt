/*
 * Reads and writes BabyNameResponse as JSON with Moshi. fromJson collects the female and male name
 * lists and the period from their keys in any order, skipping other keys. It builds the response
 * only if all three were present and non-null. toJson writes the same three keys in a fixed order.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi adapter for [BabyNameResponse], in the shape the code generator gives; every property without `?` is required. */
class BabyNameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BabyNameResponse>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match: 0 is female, 1 is male, 2 is period.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("female", "male", "period")

    /**
     * Built for List<String>; this one instance reads and writes both female and male.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "female")

    private val periodAdapter: JsonAdapter<Period> = moshi.adapter(Period::class.java, emptySet(), "period")

    override fun toString(): String = "GeneratedJsonAdapter(BabyNameResponse)"

    override fun fromJson(reader: JsonReader): BabyNameResponse {
        var female: List<String>? = null
        var male: List<String>? = null
        var period: Period? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> female = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("female", "female", reader)
                1 -> male = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("male", "male", reader)
                // The period value is read by whatever adapter Moshi holds for Period, so its JSON
                // shape is decided there.
                2 -> period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Empty lists are accepted; only a missing key fails. For example,
        // {"female":[],"male":["Ivan"]} throws missingProperty for period.
        return BabyNameResponse(
            female = female ?: throw Util.missingProperty("female", "female", reader),
            male = male ?: throw Util.missingProperty("male", "male", reader),
            period = period ?: throw Util.missingProperty("period", "period", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BabyNameResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("female")
        listOfStringAdapter.toJson(writer, value_.female)
        writer.name("male")
        listOfStringAdapter.toJson(writer, value_.male)
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.endObject()
    }
}
