/*
 * Converts between a JSON object with the keys "success" and "experts" and an ExpertsInfo, using
 * one delegate adapter per property. fromJson walks the object once, keeps each recognised value
 * in a local and skips any other key. It checks that both properties were present only after the
 * closing brace. Both values must be present and non-null, while toJson always writes both keys in
 * a fixed order.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import unnamed.IllegalStateErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ExpertsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExpertsInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "experts")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    /**
     * The element type is built as a parameterized MutableList, which maps to java.util.List, so
     * Moshi picks its collection adapter with ExpertInfo elements.
     */
    private val listOfExpertInfoAdapter: JsonAdapter<List<ExpertInfo>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ExpertInfo::class.java),
            emptySet(),
            "experts"
        )

    override fun fromJson(reader: JsonReader): ExpertsInfo {
        var success: Boolean? = null
        var experts: List<ExpertInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The Options index decides the branch: 0 is "success", 1 is "experts" and -1 is any
            // other key. If a key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here straight away. An absent key is only caught
                // after the loop.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> experts = listOfExpertInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("experts", "experts", reader)
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, and that is reported as a missing
        // property rather than an unexpected null.
        val successVal = success ?: throw Util.missingProperty("success", "success", reader)
        val expertsVal = experts ?: throw Util.missingProperty("experts", "experts", reader)
        return ExpertsInfo(success = successVal, experts = expertsVal)
    }

    /**
     * Nothing is written to the writer when the value is null, because the method returns before
     * beginObject.
     */
    override fun toJson(writer: JsonWriter, value_: ExpertsInfo?) {
        if (value_ == null) {
            IllegalStateErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("experts")
        listOfExpertInfoAdapter.toJson(writer, value_.experts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpertsInfo)"
}
