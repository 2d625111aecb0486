/*
 * Converts between JSON objects and GiftScheduleResponse with Moshi, mapping snake_case keys to
 * Kotlin properties, including motivation_duration to duration. fromJson reads keys in any order
 * into local nullable slots, using one Int adapter for the four numeric fields and a
 * List<ScheduleResponse> adapter for schedule. It builds the object only after the whole JSON
 * object is consumed. All five fields are required: an explicit null fails while reading, and an
 * absent key fails at construction. toJson writes the same five keys in a fixed order.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftScheduleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GiftScheduleResponse>() {
    /**
     * The key order here defines the indices selectName returns, from 0 for current_day to 4 for
     * schedule, and the when branches in fromJson depend on it, so reordering one means reordering
     * the other.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "current_day",
            "current_week",
            "loaded_week",
            "motivation_duration",
            "schedule",
        )

    /**
     * One adapter serves all four Int fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            Util.NO_ANNOTATIONS,
            "currentDay",
        )

    /**
     * The element type ScheduleResponse is resolved through the Moshi instance, so that type's own
     * adapter reads and writes each list element.
     */
    private val listOfScheduleResponseAdapter: JsonAdapter<List<ScheduleResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ScheduleResponse::class.java,
            ),
            Util.NO_ANNOTATIONS,
            "schedule",
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "GiftScheduleResponse" + ")"

    override fun fromJson(reader: JsonReader): GiftScheduleResponse {
        // Each slot stays null until its key is read, so null after the loop means the key never
        // appeared; a repeated key overwrites, so current_day 3 then 5 leaves 5.
        var currentDay: Int? = null
        var currentWeek: Int? = null
        var loadedWeek: Int? = null
        var duration: Int? = null
        var schedule: List<ScheduleResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, which it
            // leaves unconsumed so the name and then its value must be skipped.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws immediately, naming both the
                // Kotlin property and the JSON key.
                0 ->
                    currentDay =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currentDay",
                            "current_day",
                            reader,
                        )
                1 ->
                    currentWeek =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currentWeek",
                            "current_week",
                            reader,
                        )
                2 ->
                    loadedWeek =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "loadedWeek",
                            "loaded_week",
                            reader,
                        )
                3 ->
                    duration =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "duration",
                            "motivation_duration",
                            reader,
                        )
                4 ->
                    schedule =
                        listOfScheduleResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "schedule",
                            "schedule",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing fields are checked only after endObject, so the whole object is consumed before
        // any missingProperty error.
        reader.endObject()
        // Absent keys throw missingProperty in argument order, so a payload lacking both
        // current_day and schedule reports current_day.
        return GiftScheduleResponse(
            currentDay =
                currentDay ?: throw Util.missingProperty(
                    "currentDay",
                    "current_day",
                    reader,
                ),
            currentWeek =
                currentWeek ?: throw Util.missingProperty(
                    "currentWeek",
                    "current_week",
                    reader,
                ),
            loadedWeek =
                loadedWeek ?: throw Util.missingProperty(
                    "loadedWeek",
                    "loaded_week",
                    reader,
                ),
            duration =
                duration ?: throw Util.missingProperty(
                    "duration",
                    "motivation_duration",
                    reader,
                ),
            schedule =
                schedule ?: throw Util.missingProperty(
                    "schedule",
                    "schedule",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GiftScheduleResponse?,
    ) {
        // Null values are rejected; callers who want null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whatever the input order was, and duration goes out
        // under motivation_duration.
        writer.beginObject()
        writer.name("current_day")
        intAdapter.toJson(writer, value_.currentDay)
        writer.name("current_week")
        intAdapter.toJson(writer, value_.currentWeek)
        writer.name("loaded_week")
        intAdapter.toJson(writer, value_.loadedWeek)
        writer.name("motivation_duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("schedule")
        listOfScheduleResponseAdapter.toJson(writer, value_.schedule)
        writer.endObject()
    }
}
