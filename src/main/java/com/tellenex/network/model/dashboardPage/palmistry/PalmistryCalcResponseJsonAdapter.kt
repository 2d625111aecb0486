/*
 * Converts between JSON objects and PalmistryCalcResponse using Moshi. fromJson walks the object's
 * keys once and matches each against options by index. It decodes the six line fields through one
 * shared LineDescription adapter and fileId through a String adapter, holding each in a nullable
 * local. It builds the response only after every field has been seen. toJson writes all seven
 * fields in a fixed order, and both adapters come from the Moshi instance passed to the
 * constructor.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PalmistryCalcResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PalmistryCalcResponse>() {

    /**
     * The order of names here fixes the indices selectName returns, so the when branches 0 to 6 in
     * fromJson must stay in this order; a new key needs both an entry here and a new branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fate",
            "heart",
            "life",
            "marriage",
            "mind",
            "success",
            "fileId")

    /**
     * One adapter serves all six line fields; the "fate" argument is only the field name Moshi
     * reports if the lookup fails.
     */
    private val lineDescriptionAdapter: JsonAdapter<LineDescription> =
            moshi.adapter<LineDescription>(LineDescription::class.java, emptySet(), "fate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "fileId")

    override fun fromJson(reader: JsonReader): PalmistryCalcResponse {
        // Locals start null so that, after the loop, one that is still null means its key never
        // appeared.
        var fate: LineDescription? = null
        var heart: LineDescription? = null
        var life: LineDescription? = null
        var marriage: LineDescription? = null
        var mind: LineDescription? = null
        var success: LineDescription? = null
        var fileId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; for example
            // {"fate":{...},"extra":1} yields 0 and then -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so it is skipped before its value to
                    // keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key holding JSON null throws at once, while a repeated key simply
                    // overwrites the earlier value.
                    fate = lineDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fate", "fate", reader)
                }
                1 -> {
                    heart = lineDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "heart", "heart", reader)
                }
                2 -> {
                    life = lineDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "life", "life", reader)
                }
                3 -> {
                    marriage = lineDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "marriage", "marriage", reader)
                }
                4 -> {
                    mind = lineDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mind", "mind", reader)
                }
                5 -> {
                    success = lineDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "success", "success", reader)
                }
                6 -> {
                    fileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId",
                            "fileId", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after endObject, and in constructor argument order,
        // so fate is named before heart if both are absent.
        return PalmistryCalcResponse(
                fate = fate ?: throw Util.missingProperty("fate", "fate", reader),
                heart = heart ?: throw Util.missingProperty("heart", "heart", reader),
                life = life ?: throw Util.missingProperty("life", "life", reader),
                marriage = marriage ?: throw Util.missingProperty("marriage", "marriage", reader),
                mind = mind ?: throw Util.missingProperty("mind", "mind", reader),
                success = success ?: throw Util.missingProperty("success", "success", reader),
                fileId = fileId ?: throw Util.missingProperty("fileId", "fileId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PalmistryCalcResponse?) {
        // Null is rejected rather than written as JSON null; callers needing that must use the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in this fixed order and none is ever omitted, matching what
        // fromJson requires when reading it back.
        writer.beginObject()
        writer.name("fate")
        lineDescriptionAdapter.toJson(writer, value.fate)
        writer.name("heart")
        lineDescriptionAdapter.toJson(writer, value.heart)
        writer.name("life")
        lineDescriptionAdapter.toJson(writer, value.life)
        writer.name("marriage")
        lineDescriptionAdapter.toJson(writer, value.marriage)
        writer.name("mind")
        lineDescriptionAdapter.toJson(writer, value.mind)
        writer.name("success")
        lineDescriptionAdapter.toJson(writer, value.success)
        writer.name("fileId")
        stringAdapter.toJson(writer, value.fileId)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact result length: 21 characters for the prefix, 21 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PalmistryCalcResponse").append(')') }
}
