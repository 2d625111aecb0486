/*
 * Converts DeleteCommentResponse to and from JSON with Moshi. fromJson reads the two keys in any
 * order into locals and skips unknown keys. After closing the object, it requires both keys to
 * have been set. toJson always writes success first, then commentId.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteCommentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteCommentResponse>() {
    /**
     * This order must match the when branches: index 0 is success and index 1 is commentId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "commentId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            NO_ANNOTATIONS, "success")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, NO_ANNOTATIONS,
            "commentId")

    /**
     * Capacity 43 equals the result length: 21 for the prefix, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DeleteCommentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteCommentResponse {
        var success: Boolean? = null
        var commentId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either key fails here through unexpectedNull, whereas a key
                    // that never appears fails after endObject through missingProperty.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                            "success", reader)
                }

                1 -> {
                    commentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
                            "commentId", reader)
                }

                -1 -> {
                    // An unrecognised key is dropped along with its entire value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteCommentResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            commentId = commentId ?: throw Util.missingProperty("commentId", "commentId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteCommentResponse?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("success")
            booleanAdapter.toJson(writer, value_.success)
            writer.name("commentId")
            intAdapter.toJson(writer, value_.commentId)
            writer.endObject()
            return
        }
        // A null value_ writes nothing and goes to ErrorReporter.fail.
        ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
