/*
 * Serializes MoonWithoutCourseItemResponse to and from JSON with Moshi. fromJson walks the object
 * and matches keys against the options list. It fills nullable locals and skips unknown keys. Once
 * the object ends, it builds the item. Absent or null dates, description or signs raise an error.
 * Only day may be null or absent. toJson writes all four properties back in the same key order.
 * Both list properties share one List<String> adapter.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MoonWithoutCourseItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoonWithoutCourseItemResponse>() {
    private val options = JsonReader.Options.of("dates", "day", "description", "signs")

    /**
     * Shared by dates and signs, since both are lists of strings.
     */
    private val listOfStringAdapter =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "dates")

    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "day")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    /**
     * Locals stay null until their key is read, which lets missing keys be told apart at
     * construction.
     */
    override fun fromJson(reader: JsonReader): MoonWithoutCourseItemResponse {
        var dates: List<String>? = null
        var day: Int? = null
        var description: String? = null
        var signs: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dates = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dates", "dates", reader
                )
                // Absent and null both leave day null, so resolvedDay falls back to dates.
                1 -> day = nullableIntAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader
                )
                // An explicit null for signs fails here, and an absent signs key fails when the
                // item is built.
                3 -> signs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "signs", "signs", reader
                )
            }
        }
        reader.endObject()
        // Property checks run in parameter order, so a response missing both dates and signs
        // reports dates.
        return MoonWithoutCourseItemResponse(
            dates = dates ?: throw Util.missingProperty("dates", "dates", reader),
            day = day,
            description = description ?: throw Util.missingProperty(
                "description", "description", reader
            ),
            signs = signs ?: throw Util.missingProperty("signs", "signs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoonWithoutCourseItemResponse?) {
        // Null values must be wrapped with nullSafe() before this adapter is used.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes keys in the same order that fromJson matches them.
        writer.beginObject()
        writer.name("dates")
        listOfStringAdapter.toJson(writer, value_.dates)
        writer.name("day")
        nullableIntAdapter.toJson(writer, value_.day)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("signs")
        listOfStringAdapter.toJson(writer, value_.signs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MoonWithoutCourseItemResponse)"
}
