/*
 * Converts AvailableEventsResponse to and from a JSON object whose only known key is eventsTypes.
 * fromJson skips other keys and requires the list to be present and non-null. The list's elements
 * are decoded by the list adapter obtained from moshi. toJson writes the single key.
 */
package com.tellenex.appevents.network.responses

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringBuilders
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AvailableEventsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableEventsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventsTypes")

  /**
   * The parameterized List type makes moshi return a list adapter that passes each element to
   * whatever adapter it holds for AvailableEventResponse.
   */
  private val listOfAvailableEventResponseAdapter:
      JsonAdapter<List<AvailableEventResponse>> =
      moshi.adapter(Types.newParameterizedType(
      List::class.java, AvailableEventResponse::class.java), emptySet(),
      "eventsTypes")

  public override fun fromJson(reader: JsonReader): AvailableEventsResponse {
    var eventsTypes: List<AvailableEventResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty JSON array yields an empty list and is accepted; only an explicit JSON null
        // fails here, and an absent key fails after the loop.
        0 -> eventsTypes = listOfAvailableEventResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("eventsTypes", "eventsTypes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailableEventsResponse(
        eventsTypes = eventsTypes ?: throw Util.missingProperty("eventsTypes", "eventsTypes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AvailableEventsResponse?) {
    if (value == null) {
      ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("eventsTypes")
    listOfAvailableEventResponseAdapter.toJson(writer, value.eventsTypes)
    writer.endObject()
  }

  public override fun toString(): String =
      StringBuilders.build(45, "GeneratedJsonAdapter(AvailableEventsResponse)")
}
