/*
 * Converts between JSON objects and SectionResponse with Moshi. fromJson walks the object's keys
 * once, matches each against the options table and reads its value into a local with the adapter
 * for that property's type. After endObject it builds the SectionResponse, and fails if a required
 * value was never set. toJson writes all six names in one fixed order.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for [SectionResponse], in the shape the code generator gives; every property without `?` is required. */
class SectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SectionResponse>() {
    /**
     * Each name's position here is the index selectName returns. The when branches in fromJson
     * must keep this order, so a new property needs its name added here and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "price", "opened", "subscribeOnly", "rating", "parameter")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType gives the boxed Integer type, whose adapter accepts a JSON null. This one
     * adapter reads and writes both price and rating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "opened")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "subscribeOnly")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "parameter")

    override fun toString(): String = "GeneratedJsonAdapter(SectionResponse)"

    override fun fromJson(reader: JsonReader): SectionResponse {
        var title: String? = null
        var price: Int? = null
        var opened: Boolean? = null
        var subscribeOnly: Boolean? = null
        var rating: Int? = null
        var parameter: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for title fails at once. If a key appears twice, the last value
                // wins, because each branch simply overwrites its local.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> price = nullableIntAdapter.fromJson(reader)
                2 -> opened = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opened", "opened", reader)
                3 -> subscribeOnly = nullableBooleanAdapter.fromJson(reader)
                4 -> rating = nullableIntAdapter.fromJson(reader)
                5 -> parameter = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without title or opened, such as an empty {}, fails here with missingProperty
        // instead of getting a default.
        return SectionResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            price = price,
            opened = opened ?: throw Util.missingProperty("opened", "opened", reader),
            subscribeOnly = subscribeOnly,
            rating = rating,
            parameter = parameter
        )
    }

    override fun toJson(writer: JsonWriter, value_: SectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("opened")
        booleanAdapter.toJson(writer, value_.opened)
        writer.name("subscribeOnly")
        nullableBooleanAdapter.toJson(writer, value_.subscribeOnly)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("parameter")
        nullableStringAdapter.toJson(writer, value_.parameter)
        writer.endObject()
    }
}
