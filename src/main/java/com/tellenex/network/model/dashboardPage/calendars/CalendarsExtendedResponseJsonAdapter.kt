/*
 * Converts CalendarsExtendedResponse to and from a JSON object whose only recognised key is days.
 * The list is delegated to a Moshi adapter for List<CalendarsExtendedItemResponse>, which decodes
 * each element. Any other key is skipped.
 */
package com.tellenex.network.model.dashboardPage.calendars

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CalendarsExtendedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarsExtendedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("days")

    /**
     * The parameterized List type lets Moshi build the list adapter with the right element type.
     */
    private val listOfCalendarsExtendedItemResponseAdapter:
            JsonAdapter<List<CalendarsExtendedItemResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CalendarsExtendedItemResponse::class.java), emptySet(), "days")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CalendarsExtendedResponse {
        reader.beginObject()
        var days: List<CalendarsExtendedItemResponse> = emptyList()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for days throws, but a missing days key leaves the empty
                // list, so the result never holds a null list.
                0 -> days = listOfCalendarsExtendedItemResponseAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("days", "days", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CalendarsExtendedResponse(
                days = days
        )
    }

    override fun toJson(writer: JsonWriter, value: CalendarsExtendedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The days key is always written, as an empty array when the list is empty.
        writer.beginObject()
        writer.name("days")
        listOfCalendarsExtendedItemResponseAdapter.toJson(writer, value.days)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CalendarsExtendedResponse)"
}
