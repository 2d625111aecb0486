/*
 * Converts CalendarsExtendedItemResponse to and from a JSON object with the keys date, moon,
 * moonPhase, state and description. fromJson reads names one at a time and matches them against
 * the options table. It hands each value to one shared nullable string adapter or the integer
 * adapter. toJson writes all five names in a fixed order.
 */
package com.tellenex.network.model.dashboardPage.calendars

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CalendarsExtendedItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarsExtendedItemResponse>() {
    /**
     * Each name's position here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
            "moon", "moonPhase", "state", "description")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * The boxed Integer type is requested so a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "moonPhase")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CalendarsExtendedItemResponse {
        reader.beginObject()
        // Locals start at the data class defaults, so an absent key gives "" or 0 while an
        // explicit JSON null gives null; a repeated key keeps its last value.
        var date: String? = ""
        var moon: String? = ""
        var moonPhase: Int? = 0
        var state: String? = ""
        var description: String? = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> moon = nullableStringAdapter.fromJson(reader)
                2 -> moonPhase = nullableIntAdapter.fromJson(reader)
                3 -> state = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and its value leaves the reader at the next key, so
                    // unrecognised keys are ignored rather than failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CalendarsExtendedItemResponse(
                date = date,
                moon = moon,
                moonPhase = moonPhase,
                state = state,
                description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: CalendarsExtendedItemResponse?) {
        // A null top-level value is rejected; wrapping the adapter with nullSafe() writes JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("moon")
        nullableStringAdapter.toJson(writer, value.moon)
        writer.name("moonPhase")
        nullableIntAdapter.toJson(writer, value.moonPhase)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CalendarsExtendedItemResponse)"
}
