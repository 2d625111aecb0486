/*
 * Moshi adapter for InstantResearchByPresentItemTextResponse that maps four JSON string keys to
 * its properties and back. All four keys go through one nullable String adapter created at
 * construction, so any key may be absent or null without failing the read. isValid is not applied
 * here.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstantResearchByPresentItemTextResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstantResearchByPresentItemTextResponse>() {
    /**
     * Indexes 0 to 3 from selectName follow this order, and the when branches below mirror it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "short_description", "gift_description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(InstantResearchByPresentItemTextResponse)"

    override fun fromJson(reader: JsonReader): InstantResearchByPresentItemTextResponse {
        var name: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var giftDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value. The result is built with named arguments, so it
            // does not depend on the constructor's parameter order.
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> description = this.nullableStringAdapter.fromJson(reader)
                2 -> shortDescription = this.nullableStringAdapter.fromJson(reader)
                3 -> giftDescription = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstantResearchByPresentItemTextResponse(
            name = name, description = description, shortDescription = shortDescription,
            giftDescription = giftDescription
        )
    }

    override fun toJson(writer: JsonWriter, response: InstantResearchByPresentItemTextResponse?) {
        // A null root item is rejected here rather than written as JSON null, so callers that need
        // null output must wrap this adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, response.name)
            writer.name("description")
            this.nullableStringAdapter.toJson(writer, response.description)
            writer.name("short_description")
            this.nullableStringAdapter.toJson(writer, response.shortDescription)
            writer.name("gift_description")
            this.nullableStringAdapter.toJson(writer, response.giftDescription)
            writer.endObject()
        }
    }
}
