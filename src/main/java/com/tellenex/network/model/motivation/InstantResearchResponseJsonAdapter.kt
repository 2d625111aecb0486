/*
 * Converts between JSON objects and InstantResearchResponse<T> for a T supplied at construction.
 * The constructor takes the resolved type arguments, checks that there is exactly one, and asks
 * Moshi for an adapter of that type to handle gift_description. One String adapter covers the four
 * text fields. fromJson collects keys in any order, failing on null or missing text fields but
 * accepting a null or absent gift_description, and toJson writes all five keys in a fixed order.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class InstantResearchResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<InstantResearchResponse<T>>() {
    /**
     * This block sits before the property initializers, which run in declaration order, so a wrong
     * count fails here before types[0] is read; an empty array gives an IllegalArgumentException
     * with this message instead of an index error.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                "but received ${types.size}"
        }
    }

    /**
     * Positions 0 to 4 are the indices selectName returns and must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "name",
            "description",
            "short_description",
            "gift_description",
        )

    /**
     * One adapter serves type, name, description and shortDescription.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            Util.NO_ANNOTATIONS,
            "type",
        )

    /**
     * Built from types[0], the concrete type for T, so gift_description is decoded by whatever
     * adapter Moshi has for that type.
     */
    private val giftDescriptionAdapter: JsonAdapter<T?> =
        moshi.adapter(
            types[0],
            Util.NO_ANNOTATIONS,
            "giftDescription",
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "InstantResearchResponse" + ")"

    override fun fromJson(reader: JsonReader): InstantResearchResponse<T> {
        var type: String? = null
        var name: String? = null
        var description: String? = null
        var shortDescription: String? = null
        // giftDescription stays null if its key is missing or holds JSON null; unlike the strings,
        // it is never checked for presence.
        var giftDescription: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any string field throws at once, naming the property and
                // the JSON key.
                0 ->
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                1 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                2 ->
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )
                3 ->
                    shortDescription =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shortDescription",
                            "short_description",
                            reader,
                        )
                4 -> giftDescription = giftDescriptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent string keys throw missingProperty in argument order, so a payload missing both
        // type and name reports type.
        return InstantResearchResponse<T>(
            type =
                type ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader,
                ),
            name =
                name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader,
                ),
            description =
                description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader,
                ),
            shortDescription =
                shortDescription ?: throw Util.missingProperty(
                    "shortDescription",
                    "short_description",
                    reader,
                ),
            giftDescription = giftDescription,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InstantResearchResponse<T>?,
    ) {
        // Null objects are rejected; wrap with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("short_description")
        stringAdapter.toJson(writer, value_.shortDescription)
        // gift_description is written last, through the adapter for T.
        writer.name("gift_description")
        giftDescriptionAdapter.toJson(writer, value_.giftDescription)
        writer.endObject()
    }
}
