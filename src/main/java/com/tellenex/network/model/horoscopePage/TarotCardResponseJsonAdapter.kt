/*
 * Reads and writes TarotCardResponse as JSON, mapping id, image_url, image_url_preview and
 * desc_opened onto the renamed Kotlin properties. fromJson collects each value into a local
 * variable and builds the object only after the closing brace. The keys id, name, image_url and
 * description must be present and non-null, while image_url_preview and desc_opened may be missing
 * or null. toJson writes the same six keys in the same order.
 */
package com.tellenex.network.model.horoscopePage

import unnamed.ErrorReporter
import unnamed.IllegalStateErrors
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class TarotCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TarotCardResponse>() {
    /**
     * The index of each name here is the branch number it takes in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "image_url", "image_url_preview",
        "description", "desc_opened"
    )

    /**
     * The label given is the property name cardId, not the JSON key id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "cardId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "preview"
    )

    /**
     * Uses the boxed Boolean type, which matches the nullable desc_opened property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isFullContentOpened"
    )

    override fun fromJson(reader: JsonReader): TarotCardResponse {
        var cardId: Int? = null
        var name: String? = null
        var url: String? = null
        var preview: String? = null
        var description: String? = null
        var isFullContentOpened: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A value that is present but null throws at once, while an absent key is caught
                // only after the object ends.
                0 -> cardId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardId", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "image_url", reader)

                3 -> preview = nullableStringAdapter.fromJson(reader)

                4 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                5 -> isFullContentOpened = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Each required value is checked here, so a missing key is reported only after the whole
        // object has been read. A repeated key keeps its last value.
        return TarotCardResponse(
            cardId = cardId ?: throw Util.missingProperty("cardId", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = url ?: throw Util.missingProperty("url", "image_url", reader),
            preview = preview,
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            isFullContentOpened = isFullContentOpened
        )
    }

    override fun toJson(writer: JsonWriter, value_: TarotCardResponse?) {
        if (value_ == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.cardId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("image_url_preview")
        // Null preview and opened values are passed to the nullable adapters rather than being
        // skipped here.
        nullableStringAdapter.toJson(writer, value_.preview)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("desc_opened")
        nullableBooleanAdapter.toJson(writer, value_.isFullContentOpened)
        writer.endObject()
    }

    override fun toString(): String = IllegalStateErrors.build(39, "GeneratedJsonAdapter(TarotCardResponse)")
}
