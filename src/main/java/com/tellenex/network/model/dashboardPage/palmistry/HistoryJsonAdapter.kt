/*
 * Converts History to and from JSON with Moshi, handing each property to a per-type adapter looked
 * up once at construction. fromJson collects values into nullable locals while walking the object,
 * then checks that every required key arrived before building the data class; toJson writes the
 * keys back in a fixed order. The options list and the when branches in fromJson are linked by
 * index, so reordering one without the other sends values into the wrong fields.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<History?>() {
    /**
     * Key order here fixes the indices selectName returns: "active" is 0 and "types" is 7,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "createtime",
            "fileid", "id", "points", "profileid", "title", "types")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "active")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createtime")

    /**
     * One Int adapter serves fileid, id and profileid alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "fileid")

    private val pointsAdapter: JsonAdapter<Points> = moshi.adapter(Points::class.java, emptySet(),
            "points")

    /**
     * Kept apart from stringAdapter because title is the only field read without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val typesAdapter: JsonAdapter<Types> = moshi.adapter(Types::class.java, emptySet(),
            "types")

    /**
     * Capacity 29 is the exact result length: 21 characters of prefix, 7 of "History" and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("History").append(')') }

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): History {
        var active: Boolean? = null
        var createtime: String? = null
        var fileid: Int? = null
        var id: Int? = null
        var points: Points? = null
        var profileid: Int? = null
        // title starts as "" rather than null, so an absent key yields "", while an explicit JSON
        // null yields null.
        var title: String? = ""
        var types: Types? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1 and its value is discarded, so extra keys from the
            // server do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but null fails here at once, before the missing-key
                    // checks after the loop.
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                            "active", reader)
                }
                1 -> {
                    createtime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("createtime", "createtime", reader)
                }
                2 -> {
                    fileid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileid",
                            "fileid", reader)
                }
                3 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                4 -> {
                    points = pointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
                            "points", reader)
                }
                5 -> {
                    profileid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "profileid", "profileid", reader)
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    types = typesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_",
                            "types", reader)
                }
            }
        }
        reader.endObject()
        // A required local still null after endObject means its key never appeared; the checks run
        // in this order, so the error names the first missing one, and title has no check because
        // it already holds a value.
        if (active == null) {
            throw Util.missingProperty("active", "active", reader)
        }
        if (createtime == null) {
            throw Util.missingProperty("createtime", "createtime", reader)
        }
        if (fileid == null) {
            throw Util.missingProperty("fileid", "fileid", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (points == null) {
            throw Util.missingProperty("points", "points", reader)
        }
        if (profileid == null) {
            throw Util.missingProperty("profileid", "profileid", reader)
        }
        if (types == null) {
            throw Util.missingProperty("types_", "types", reader)
        }
        return History(
                active = active,
                createtime = createtime,
                fileid = fileid,
                id = id,
                points = points,
                profileid = profileid,
                title = title,
                types = types
        )
    }

    override fun toJson(writer: JsonWriter, value_: History?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so output field order is fixed.
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("createtime")
        stringAdapter.toJson(writer, value_.createtime)
        writer.name("fileid")
        intAdapter.toJson(writer, value_.fileid)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("points")
        pointsAdapter.toJson(writer, value_.points)
        writer.name("profileid")
        intAdapter.toJson(writer, value_.profileid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("types")
        typesAdapter.toJson(writer, value_.types)
        writer.endObject()
    }
}
