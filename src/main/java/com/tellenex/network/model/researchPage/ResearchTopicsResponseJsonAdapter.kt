/*
 * Parses and writes ResearchTopicsResponse with Moshi's streaming reader and writer, handing each
 * of the three fields to an adapter obtained once from Moshi in the constructor. fromJson starts
 * the two lists as empty and topics as null, so keys absent from the input keep those defaults.
 * toJson writes all three keys in a fixed order.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Класс для json-парсера: адаптер для [ResearchTopicsResponse] с полями [FIELD_RESEARCH], [FIELD_INSTANT_RESEARCHES], [FIELD_TOPICS] */
class ResearchTopicsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResearchTopicsResponse>() {

    /**
     * Order fixes the indices matched in fromJson: 0 research, 1 instant_research, 2 topics.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(FIELD_RESEARCH, FIELD_INSTANT_RESEARCHES, FIELD_TOPICS)
    /**
     * newParameterizedType builds List<Research> so Moshi resolves a list adapter that knows its
     * element type.
     */
    private val nullableListOfResearchAdapter: JsonAdapter<List<Research>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Research::class.java), emptySet(), "research")
    private val nullableListOfInstantResearchResponseAdapter: JsonAdapter<List<InstantResearchResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, InstantResearchResponse::class.java), emptySet(), "instant")
    private val nullableTopicsAdapter: JsonAdapter<Topics?> = moshi.adapter(Topics::class.java, emptySet(), "topics")

    override fun fromJson(reader: JsonReader): ResearchTopicsResponse? {
        var research: List<Research>? = emptyList()
        var instant: List<InstantResearchResponse>? = emptyList()
        var topics: Topics? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> research = nullableListOfResearchAdapter.fromJson(reader)
                1 -> instant = nullableListOfInstantResearchResponseAdapter.fromJson(reader)
                2 -> topics = nullableTopicsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skipName and skipValue drop the pair so the next hasNext check
                    // sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResearchTopicsResponse(
            research = research,
            instant = instant,
            topics = topics
        )
    }

    override fun toJson(writer: JsonWriter, value: ResearchTopicsResponse?) {
        // A null response cannot be written directly; callers must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These literals match FIELD_RESEARCH, FIELD_INSTANT_RESEARCHES and FIELD_TOPICS, so
        // written output reads back through fromJson.
        writer.name("research")
        nullableListOfResearchAdapter.toJson(writer, value.research)
        writer.name("instant_research")
        nullableListOfInstantResearchResponseAdapter.toJson(writer, value.instant)
        writer.name("topics")
        nullableTopicsAdapter.toJson(writer, value.topics)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResearchTopicsResponse)"
}
