/*
 * Converts between JSON objects and InstantResearchByCouponItemTextResponse, mapping id to topicId
 * and short_description to shortDescription. Every field is nullable, so fromJson never fails on a
 * missing or null key; both leave the property null, and validity is left to isValid on the
 * result. toJson writes the four keys in a fixed order.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstantResearchByCouponItemTextResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstantResearchByCouponItemTextResponse>() {
    /**
     * Indices 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "description",
            "short_description",
        )

    /**
     * javaObjectType gives the boxed Integer type, so this adapter can carry null for topicId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            Util.NO_ANNOTATIONS,
            "topicId",
        )

    /**
     * Shared by name, description and shortDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            Util.NO_ANNOTATIONS,
            "name",
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "InstantResearchByCouponItemTextResponse" + ")"

    override fun fromJson(reader: JsonReader): InstantResearchByCouponItemTextResponse {
        // With no required fields, a key that is absent or null leaves its slot null, and a
        // repeated key keeps its last value.
        var topicId: Int? = null
        var name: String? = null
        var description: String? = null
        var shortDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> topicId = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> shortDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstantResearchByCouponItemTextResponse(
            topicId = topicId,
            name = name,
            description = description,
            shortDescription = shortDescription,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InstantResearchByCouponItemTextResponse?,
    ) {
        // Only the object itself must be non-null; its null fields go to their nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.topicId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.endObject()
    }
}
