/*
 * Converts DashboardTab to and from a JSON object with four optional keys, "line_1" to "line_4",
 * each holding a list of DashboardLine. A single list adapter from the Moshi instance handles all
 * four keys, so each element is parsed by whatever DashboardLine adapter that instance resolves.
 * Unlike the other adapters, fromJson applies no null or presence checks: an absent key and an
 * explicit null both leave that row null. For a non-null tab, toJson writes all four names in a
 * fixed order.
 */
package com.tellenex.network.model

import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import unnamed.ErrorReporter
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DashboardTabJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardTab>() {

    /**
     * The indexes 0 to 3 returned by selectName map to line1 to line4 in the branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("line_1", "line_2", "line_3", "line_4")

    private val nullableListOfDashboardLineAdapter: JsonAdapter<List<DashboardLine>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DashboardLine::class.java),
            NO_ANNOTATIONS,
            "line_1"
        )

    override fun fromJson(reader: JsonReader): DashboardTab {
        reader.beginObject()
        var line1: List<DashboardLine>? = null
        var line2: List<DashboardLine>? = null
        var line3: List<DashboardLine>? = null
        var line4: List<DashboardLine>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here: a null result is stored as it is, and a repeated
                // key replaces the earlier list.
                0 -> line1 = nullableListOfDashboardLineAdapter.fromJson(reader)
                1 -> line2 = nullableListOfDashboardLineAdapter.fromJson(reader)
                2 -> line3 = nullableListOfDashboardLineAdapter.fromJson(reader)
                3 -> line4 = nullableListOfDashboardLineAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return DashboardTab(
            line1,
            line2,
            line3,
            line4
        )
    }

    override fun toJson(writer: JsonWriter, value_: DashboardTab?) {
        if (value_ == null) {
            ErrorReporter.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("line_1")
        // A null row is handed to the list adapter unchanged rather than skipped.
        nullableListOfDashboardLineAdapter.toJson(writer, value_.line_1)
        writer.name("line_2")
        nullableListOfDashboardLineAdapter.toJson(writer, value_.line_2)
        writer.name("line_3")
        nullableListOfDashboardLineAdapter.toJson(writer, value_.line_3)
        writer.name("line_4")
        nullableListOfDashboardLineAdapter.toJson(writer, value_.line_4)
        writer.endObject()
    }

    override fun toString(): String = IllegalStateErrors.buildString(34, "GeneratedJsonAdapter(DashboardTab)")
}
