/*
 * Converts ArticleCommentResponse to and from JSON objects through Moshi, one key per property.
 * The constructor gets one adapter per value shape from the Moshi instance. fromJson streams the
 * object's keys through the options table, fills local slots, and then checks that the required
 * ones are set. toJson writes every property back under the same key names. The reader or writer
 * must be positioned where an object starts.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleCommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCommentResponse>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting names must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "createTime",
            "answerId", "ownerType", "ownerId", "authorName", "avatar", "profileid",
            "isPersonalComment", "repliesCount", "likes", "isLiked", "lastAnswer")

    /**
     * Shared by id and ownerId; the last argument names the property in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    /**
     * Uses the boxed Int type so a JSON null can come back as null; shared by answerId, profileid,
     * repliesCount and likes.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "answerId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    /**
     * Used only for isPersonalComment; a null result is rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isPersonalComment")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLiked")

    /**
     * Every slot starts as null so an absent key can be told apart after the loop; a key seen
     * twice simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ArticleCommentResponse {
        var id: Int? = null
        var text: String? = null
        var createTime: String? = null
        var answerId: Int? = null
        var ownerType: String? = null
        var ownerId: Int? = null
        var authorName: String? = null
        var avatar: String? = null
        var profileid: Int? = null
        var isPersonalComment: Boolean? = null
        var repliesCount: Int? = null
        var likes: Int? = null
        var isLiked: Boolean? = null
        var lastAnswer: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index from options, or -1 for a key that is not in
            // the table.
            when (reader.selectName(options)) {
                // A required key present with a JSON null fails here with unexpectedNull, before
                // the rest of the object is read.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                2 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
                        "createTime", reader)
                // Optional properties keep a JSON null as is, and if the key never appears the
                // slot also stays null.
                3 -> answerId = nullableIntAdapter.fromJson(reader)
                4 -> ownerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerType",
                        "ownerType", reader)
                5 -> ownerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerId",
                        "ownerId", reader)
                6 -> authorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorName",
                        "authorName", reader)
                7 -> avatar = nullableStringAdapter.fromJson(reader)
                8 -> profileid = nullableIntAdapter.fromJson(reader)
                9 -> isPersonalComment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPersonalComment",
                        "isPersonalComment", reader)
                10 -> repliesCount = nullableIntAdapter.fromJson(reader)
                11 -> likes = nullableIntAdapter.fromJson(reader)
                12 -> isLiked = nullableBooleanAdapter.fromJson(reader)
                13 -> lastAnswer = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned, so extra keys
                    // are ignored rather than failing the parse.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whoever
        // reads next.
        reader.endObject()
        // A required slot that is still null means its key was absent. Arguments are evaluated in
        // declaration order, so for {"id":5} the error thrown is missingProperty for text.
        return ArticleCommentResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                answerId = answerId,
                ownerType = ownerType ?: throw Util.missingProperty("ownerType", "ownerType", reader),
                ownerId = ownerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
                authorName = authorName ?: throw Util.missingProperty("authorName", "authorName", reader),
                avatar = avatar,
                profileid = profileid,
                isPersonalComment = isPersonalComment ?: throw Util.missingProperty("isPersonalComment", "isPersonalComment", reader),
                repliesCount = repliesCount,
                likes = likes,
                isLiked = isLiked,
                lastAnswer = lastAnswer
        )
    }

    /**
     * Writes all fourteen keys in declaration order; optional ones are passed through with their
     * null values.
     */
    override fun toJson(writer: JsonWriter, value_: ArticleCommentResponse?) {
        if (value_ == null) {
            // A null object is refused rather than written as JSON null; callers that need null
            // wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("answerId")
        nullableIntAdapter.toJson(writer, value_.answerId)
        writer.name("ownerType")
        stringAdapter.toJson(writer, value_.ownerType)
        writer.name("ownerId")
        intAdapter.toJson(writer, value_.ownerId)
        writer.name("authorName")
        stringAdapter.toJson(writer, value_.authorName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("profileid")
        nullableIntAdapter.toJson(writer, value_.profileid)
        writer.name("isPersonalComment")
        booleanAdapter.toJson(writer, value_.isPersonalComment)
        writer.name("repliesCount")
        nullableIntAdapter.toJson(writer, value_.repliesCount)
        writer.name("likes")
        nullableIntAdapter.toJson(writer, value_.likes)
        writer.name("isLiked")
        nullableBooleanAdapter.toJson(writer, value_.isLiked)
        writer.name("lastAnswer")
        nullableBooleanAdapter.toJson(writer, value_.lastAnswer)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the label appended below.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(ArticleCommentResponse)")
    }
}
