/*
 * Converts AvailableEventsResponse to and from a JSON object whose single required key
 * "eventsTypes" holds an array of event entries. The array is handled by a list adapter that Moshi
 * builds, which reads each element with the AvailableEventResponse adapter, so every entry must
 * carry both id and name. Unknown keys are skipped when reading.
 */
package com.tellenex.appevents.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AvailableEventsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableEventsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "eventsTypes",
        )

    /**
     * MutableList::class.java is java.util.List at runtime, which Moshi's built-in collection
     * adapter matches. An empty array [] decodes to an empty list and passes the null checks.
     */
    private val listOfAvailableEventResponseAdapter: JsonAdapter<List<AvailableEventResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                AvailableEventResponse::class.java,
            ),
            emptySet(),
            "eventsTypes",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AvailableEventsResponse)"

    override fun fromJson(reader: JsonReader): AvailableEventsResponse {
        var eventsTypes: List<AvailableEventResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventsTypes =
                        listOfAvailableEventResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eventsTypes",
                            "eventsTypes",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // An object without the key, such as {}, fails below with missingProperty, while
        // {"eventsTypes":null} has already failed with unexpectedNull.
        reader.endObject()
        return AvailableEventsResponse(
            eventsTypes = eventsTypes ?: throw Util.missingProperty("eventsTypes", "eventsTypes", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AvailableEventsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventsTypes")
        listOfAvailableEventResponseAdapter.toJson(writer, value_.eventsTypes)
        writer.endObject()
    }
}
