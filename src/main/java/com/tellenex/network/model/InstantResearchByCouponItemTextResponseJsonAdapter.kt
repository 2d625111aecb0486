/*
 * Converts between a JSON object and InstantResearchByCouponItemTextResponse with Moshi. fromJson
 * scans the object key by key into four local nullable values and builds the result at the end,
 * and toJson writes the same four keys back in a fixed order. The key table and the two delegate
 * adapters are built once per adapter instance and shared by both directions.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstantResearchByCouponItemTextResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstantResearchByCouponItemTextResponse>() {
    /**
     * selectName returns positions in this table, so the when branches in fromJson rely on this
     * order. The JSON key navigationid feeds the topicId property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("navigationid", "name", "description", "short_description")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read and written as
     * a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "topicId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(InstantResearchByCouponItemTextResponse)"

    override fun fromJson(reader: JsonReader): InstantResearchByCouponItemTextResponse {
        var topicId: Int? = null
        var name: String? = null
        var description: String? = null
        var shortDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites its earlier value, and a key that never
            // appears leaves its property null.
            when (reader.selectName(this.options)) {
                0 -> topicId = this.nullableIntAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> shortDescription = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their whole value, so the loop stays
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstantResearchByCouponItemTextResponse(
            topicId = topicId, name = name, description = description, shortDescription = shortDescription
        )
    }

    override fun toJson(writer: JsonWriter, response: InstantResearchByCouponItemTextResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("navigationid")
            this.nullableIntAdapter.toJson(writer, response.topicId)
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, response.name)
            writer.name("description")
            this.nullableStringAdapter.toJson(writer, response.description)
            writer.name("short_description")
            this.nullableStringAdapter.toJson(writer, response.shortDescription)
            writer.endObject()
        }
    }
}
