/*
 * Reads and writes ResearchTopicResponse with Moshi's streaming API and hands the nested topic to
 * a Topic adapter obtained once from Moshi in the constructor. fromJson keeps only the last
 * "topic" value and skips other keys, while toJson always writes the key.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Класс для json-парсера: адаптер для [ResearchTopicResponse] */
class ResearchTopicResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResearchTopicResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("topic")
    private val nullableTopicAdapter: JsonAdapter<Topic?> = moshi.adapter(Topic::class.java, emptySet(), "topic")

    override fun fromJson(reader: JsonReader): ResearchTopicResponse? {
        var topic: Topic? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> topic = nullableTopicAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed so an unknown name and its value are consumed and the
                    // loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves topic null here, not Topic.EMPTY.
        return ResearchTopicResponse(
            topic = topic
        )
    }

    override fun toJson(writer: JsonWriter, value: ResearchTopicResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topic")
        nullableTopicAdapter.toJson(writer, value.topic)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResearchTopicResponse)"
}
