/*
 * Turns a JSON object with a single required boolean, success, into PalmistryRenameRemoveResponse
 * and back. Other keys are skipped on input, and only success is written on output.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PalmistryRenameRemoveResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PalmistryRenameRemoveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    /**
     * The adapter is requested for the primitive boolean type rather than the boxed class.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "success")

    override fun fromJson(reader: JsonReader): PalmistryRenameRemoveResponse? {
        var success: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists because options holds one name. Every other key yields -1
                // and is skipped together with its value.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                    "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If success never appeared, a missing-property exception is thrown instead of defaulting
        // to false.
        return PalmistryRenameRemoveResponse(
            success = success ?: throw Util.missingProperty("success",
                "success", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: PalmistryRenameRemoveResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
    /**
     * The capacity of 51 is 21 + 29 + 1, the combined length of the appended pieces.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PalmistryRenameRemoveResponse").append(')') }
}
