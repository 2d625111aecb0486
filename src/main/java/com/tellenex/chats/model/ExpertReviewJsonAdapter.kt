/*
 * Converts between the JSON object for a review and ExpertReview with Moshi, using the eight keys
 * in options. Reading assigns each known key through a per-type adapter and skips unknown ones.
 * After the loop, it builds the review directly, since no parameter has a default. Seven fields
 * are required and throw when null or missing; only name may be absent or null. Writing emits all
 * eight keys in the same order.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpertReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertReview>() {
    /**
     * Index order here drives the when branches in fromJson, so 0 is "id" and 7 is "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "expertid", "rating", "text", "createtime",
        "profileid", "visible", "name"
    )

    /**
     * The id uses a Long adapter while expertid and profileid use Int. Values outside the Int
     * range fail only for those two fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    /**
     * Shared by expertid, rating and profileid; the name passed here only labels lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "expertid"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "visible"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Every local starts null, so after the loop null means the key never appeared.
     */
    override fun fromJson(reader: JsonReader): ExpertReview {
        var id: Long? = null
        var expertid: Int? = null
        var rating: Int? = null
        var text: String? = null
        var createtime: String? = null
        var profileid: Int? = null
        var visible: Boolean? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws unexpectedNull at once, before the rest of
                // the object is read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> expertid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expertid", "expertid", reader)
                2 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
                3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                4 -> createtime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createtime", "createtime", reader)
                5 -> profileid = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileid", "profileid", reader)
                6 -> visible = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visible", "visible", reader)
                // The only optional field: it stays null whether the key is absent or null.
                7 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skips the unknown key and all of its value so the next iteration starts on a
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each required local that is still null means its key was absent, and it throws
        // missingProperty naming the first such field in this list.
        return ExpertReview(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            expertid = expertid ?: throw Util.missingProperty("expertid", "expertid", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            createtime = createtime ?: throw Util.missingProperty("createtime", "createtime", reader),
            profileid = profileid ?: throw Util.missingProperty("profileid", "profileid", reader),
            visible = visible ?: throw Util.missingProperty("visible", "visible", reader),
            name = name
        )
    }

    /**
     * A null value throws; a caller needing null support must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ExpertReview?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Inside apply, the receiver is the writer, so name() and the this passed to each adapter
        // both refer to it.
        writer.apply {
            name("id")
            longAdapter.toJson(this, value.id)
            name("expertid")
            intAdapter.toJson(this, value.expertid)
            name("rating")
            intAdapter.toJson(this, value.rating)
            name("text")
            stringAdapter.toJson(this, value.text)
            name("createtime")
            stringAdapter.toJson(this, value.createtime)
            name("profileid")
            intAdapter.toJson(this, value.profileid)
            name("visible")
            booleanAdapter.toJson(this, value.visible)
            name("name")
            nullableStringAdapter.toJson(this, value.name)
        }
        writer.endObject()
    }

    /**
     * The capacity of 34 equals the length of "GeneratedJsonAdapter(ExpertReview)": 21 characters,
     * plus 12, plus 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("ExpertReview")
        append(')')
    }
}
